/*
 * Wraps an already-inflated item view, whose root is a LinearLayout, with typed references to four
 * children found by id and to the root itself. There is no inflate method, so callers inflate the
 * item layout themselves and pass its root to bind. bind throws with the missing view's resource
 * name if any of the four lookups fails.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.ViewIds;

public final class ItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconView;

    /**
     * Same object as rootView; bind assigns the cast root to both fields.
     */
    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView trailingIcon;

    private ItemBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView titleText,
        @NonNull ImageView iconView,
        @NonNull LinearLayout bodyLayout,
        @NonNull TextView subtitleText,
        @NonNull ImageView trailingIcon
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconView = iconView;
        this.bodyLayout = bodyLayout;
        this.subtitleText = subtitleText;
        this.trailingIcon = trailingIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run title, icon, subtitle, trailing icon in that order; the first null stops the
     * block.
     */
    @NonNull
    public static ItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.itemTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.itemIconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            // Not looked up by id: findChildViewById searches only below the root, so the root is
            // taken by a cast. This cast throws ClassCastException if the root is not a
            // LinearLayout, before the subtitle and trailing icon are checked.
            LinearLayout bodyLayout = (LinearLayout) rootView;

            id = ViewIds.itemSubtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.itemTrailingIcon;
            ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
            if (trailingIcon == null) {
                break missingId;
            }

            return new ItemBinding((LinearLayout) rootView, titleText, iconView, bodyLayout,
                subtitleText, trailingIcon);
        }
        // id holds whichever of the four lookups came back null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
