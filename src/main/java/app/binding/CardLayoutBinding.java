/*
 * Wraps the card layout, whose root is a FrameLayout, and keeps typed references to its six
 * required children so callers use fields instead of repeated id lookups. inflate builds the view
 * tree and passes the new root to bind. bind finds each child by id and throws if any is absent;
 * only then does it build the holder. Every field is final and set once in the private
 * constructor, so a built binding never has a missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ResourceIdGroupG;

public final class CardLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final TextView footerText;

  private CardLayoutBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull TextView title, @NonNull LinearLayout content, @NonNull View separatorTop,
      @NonNull View separatorBottom, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.divider = divider;
    this.title = title;
    this.content = content;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so that the inflater returns the new root rather than the
   * parent, which is the view bind needs. Passing parent still lets the root get layout params
   * suited to that parent. When attachToParent is true, parent must be non-null, because addView
   * is called on it.
   */
  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.cardLayoutLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup. If a lookup returns null and the block is left
    // early, id still holds the id of the absent view. Lookups run in field order, so only the
    // first missing child is reported.
    missingId: {
      id = ResourceIdGroupG.cardDividerId;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIdGroupG.cardTitleId;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIdGroupG.cardContentId;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ResourceIdGroupG.separatorTopId;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = ResourceIdGroupG.separatorBottomId;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = ResourceIdGroupG.cardFooterTextId;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a root of any other type fails here with a
      // ClassCastException, even after all six children were found.
      return new CardLayoutBinding((FrameLayout) rootView, divider, title, content, separatorTop,
          separatorBottom, footerText);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
