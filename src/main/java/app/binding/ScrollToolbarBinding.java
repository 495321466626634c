/*
 * Binds a screen whose LinearLayout root holds a container LinearLayout, a NestedScrollView, a
 * Toolbar and a title TextView. The one-argument inflate uses no parent. The full form inflates
 * the tree, attaches it on request, and calls bind. bind checks for the four children in that
 * order and throws a NullPointerException naming the first absent one. The holder is built only
 * when all are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ScrollToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  private ScrollToolbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Forwards with a null parent and false, so the root is neither given parent layout params nor
   * attached to any view.
   */
  @NonNull
  public static ScrollToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root and not the parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.scrollToolbarLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup. For example, a missing toolbar leaves
    // scrollToolbarToolbarId in id, and the title is never looked up.
    missingId: {
      id = ResourceIdGroupG.scrollToolbarContainerId;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIdGroupG.scrollToolbarScrollViewId;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIdGroupG.scrollToolbarToolbarId;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIdGroupG.scrollToolbarTitleTextId;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException here.
      return new ScrollToolbarBinding((LinearLayout) rootView, container, scrollView, toolbar,
          titleText);
    }
    // Only reached after a break, with id naming the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
