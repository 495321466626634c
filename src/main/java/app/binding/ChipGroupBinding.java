/*
 * Wraps a layout whose root is a CenteredChipGroup; getRoot and the chipGroup field refer to the
 * same view. inflate creates the tree, adds it to the parent if asked, and passes it to bind,
 * which rejects null and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelor.views.CenteredChipGroup;

import app.resources2.LayoutIds;

public final class ChipGroupBinding implements ViewBinding {
  @NonNull
  private final CenteredChipGroup rootView;

  @NonNull
  public final CenteredChipGroup chipGroup;

  private ChipGroupBinding(@NonNull CenteredChipGroup rootView,
      @NonNull CenteredChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public CenteredChipGroup getRoot() {
    return rootView;
  }

  /**
   * parent supplies layout params during inflation. It must be non-null when attachToParent is
   * true, because addView is called on it.
   */
  @NonNull
  public static ChipGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.chipGroupLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipGroupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException. A null root was rejected above,
    // because a cast of null would pass.
    CenteredChipGroup chipGroup = (CenteredChipGroup) rootView;

    return new ChipGroupBinding((CenteredChipGroup) rootView, chipGroup);
  }
}
