/*
 * Binds a LinearLayout detail view with high and low MaterialTextViews, an icon ImageView, a
 * details row holding wind and humidity texts, and a footer row. inflate creates the tree and
 * passes it to bind. bind looks up all seven children in a fixed order. It throws a
 * NullPointerException naming the first child it cannot find; otherwise it returns a holder whose
 * final fields give callers direct, non-null access to each view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import app.resources2.LayoutIds;
import app.resources2.ResourceIdGroupG;

public final class WeatherDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView highText;

  @NonNull
  public final MaterialTextView lowText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout detailsRow;

  @NonNull
  public final MaterialTextView windText;

  @NonNull
  public final MaterialTextView humidityText;

  @NonNull
  public final LinearLayout footerRow;

  private WeatherDetailBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView highText,
      @NonNull MaterialTextView lowText, @NonNull ImageView iconView,
      @NonNull LinearLayout detailsRow, @NonNull MaterialTextView windText,
      @NonNull MaterialTextView humidityText, @NonNull LinearLayout footerRow) {
    this.rootView = rootView;
    this.highText = highText;
    this.lowText = lowText;
    this.iconView = iconView;
    this.detailsRow = detailsRow;
    this.windText = windText;
    this.humidityText = humidityText;
    this.footerRow = footerRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root; parent only provides
    // layout params unless attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(LayoutIds.weatherDetailLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run high, low, icon, details row, wind, humidity, then footer. For example, if both
    // the wind and footer views are absent, the block exits with id set to windTextId, so the
    // error names the wind view and the footer is never checked.
    missingId: {
      id = ResourceIdGroupG.highTextId;
      MaterialTextView highText = ViewBindings.findChildViewById(rootView, id);
      if (highText == null) {
        break missingId;
      }

      id = ResourceIdGroupG.lowTextId;
      MaterialTextView lowText = ViewBindings.findChildViewById(rootView, id);
      if (lowText == null) {
        break missingId;
      }

      id = ResourceIdGroupG.weatherIconId;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIdGroupG.detailsRowId;
      LinearLayout detailsRow = ViewBindings.findChildViewById(rootView, id);
      if (detailsRow == null) {
        break missingId;
      }

      id = ResourceIdGroupG.windTextId;
      MaterialTextView windText = ViewBindings.findChildViewById(rootView, id);
      if (windText == null) {
        break missingId;
      }

      id = ResourceIdGroupG.humidityTextId;
      MaterialTextView humidityText = ViewBindings.findChildViewById(rootView, id);
      if (humidityText == null) {
        break missingId;
      }

      id = ResourceIdGroupG.weatherFooterRowId;
      LinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new WeatherDetailBinding((LinearLayout) rootView, highText, lowText, iconView,
          detailsRow, windText, humidityText, footerRow);
    }
    // The failing step's id is turned into its resource name so that the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
