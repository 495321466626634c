/*
 * Binds a screen whose FrameLayout root holds four LinearLayout rows, a NestedScrollView, a
 * Toolbar and a title TextView, all required. The one-argument inflate forwards to the
 * three-argument form with no parent. That form inflates the tree and passes the root to bind.
 * bind looks up the seven children in a fixed order and throws on the first missing one. It builds
 * the holder only after every lookup succeeds, so callers can use each field without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ResourceIdGroupG;

public final class ScrollForecastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout headerRow;

  @NonNull
  public final LinearLayout hourlyRow;

  @NonNull
  public final LinearLayout dailyRow;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  private ScrollForecastBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout headerRow,
      @NonNull LinearLayout hourlyRow, @NonNull LinearLayout dailyRow,
      @NonNull LinearLayout footerRow, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.headerRow = headerRow;
    this.hourlyRow = hourlyRow;
    this.dailyRow = dailyRow;
    this.footerRow = footerRow;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root gets no parent-specific layout params and is
   * not added to any view group.
   */
  @NonNull
  public static ScrollForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root and not the parent;
    // attachment is handled separately below.
    View root = inflater.inflate(LayoutIds.scrollForecastLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollForecastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is header, hourly, daily and footer rows, then the scroll view, toolbar and
    // title. For example, if the daily row and the toolbar are both absent, id holds
    // forecastDailyRowId when the block exits, and only that id is reported; the later lookups
    // never run.
    missingId: {
      id = ResourceIdGroupG.forecastHeaderRowId;
      LinearLayout headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = ResourceIdGroupG.forecastHourlyRowId;
      LinearLayout hourlyRow = ViewBindings.findChildViewById(rootView, id);
      if (hourlyRow == null) {
        break missingId;
      }

      id = ResourceIdGroupG.forecastDailyRowId;
      LinearLayout dailyRow = ViewBindings.findChildViewById(rootView, id);
      if (dailyRow == null) {
        break missingId;
      }

      id = ResourceIdGroupG.forecastFooterRowId;
      LinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      id = ResourceIdGroupG.forecastScrollViewId;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIdGroupG.forecastToolbarId;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIdGroupG.forecastTitleTextId;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Every child has been found at this point. The root must still be a FrameLayout, or the
      // cast throws ClassCastException.
      return new ScrollForecastBinding((FrameLayout) rootView, headerRow, hourlyRow, dailyRow,
          footerRow, scrollView, toolbar, titleText);
    }
    // The numeric id left by the failed step is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
