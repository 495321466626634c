/*
 * Binds a one-view layout whose root MaterialTextView is also exposed as text. Both inflate and
 * bind lead to the same null check and cast, with no lookup of children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import app.resources2.LayoutIds;

public final class RootTextBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView text;

  private RootTextBinding(@NonNull MaterialTextView rootView, @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  /**
   * parent gives layout params without attaching; addView then attaches only on request, and so
   * needs a non-null parent.
   */
  @NonNull
  public static RootTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.rootTextLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootTextBinding bind(@NonNull View rootView) {
    // This check stops a null root early, because the cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialTextView text = (MaterialTextView) rootView;

    return new RootTextBinding((MaterialTextView) rootView, text);
  }
}
