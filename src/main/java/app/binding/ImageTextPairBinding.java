/*
 * Binds a LinearLayout row that holds an icon ImageView and two MaterialTextViews, a title and a
 * subtitle. inflate creates the tree, optionally adds it to a parent, and hands it to bind. bind
 * looks up the three children in the order icon, title, subtitle and fails on the first one it
 * cannot find. The holder keeps final references, so callers set the views' content directly
 * through its public fields.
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

public final class ImageTextPairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView subtitle;

  private ImageTextPairBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull MaterialTextView title, @NonNull MaterialTextView subtitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * attachToRoot is always false here, so the returned view is the row itself; attaching is done
   * afterwards with addView, and parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ImageTextPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.imageTextPairLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextPairBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if the title is absent, the block exits with id set to pairTitleId. The
    // subtitle is then never looked up, and the exception message names the title view.
    missingId: {
      id = ResourceIdGroupG.pairIconId;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIdGroupG.pairTitleId;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIdGroupG.pairSubtitleId;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The casts require a LinearLayout root; the three children were all found before this
      // point.
      return new ImageTextPairBinding((LinearLayout) rootView, icon, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
