/*
 * Binds a settings row whose LinearLayout root holds an icon, title, subtitle, arrow, value text,
 * detail text and a MaterialSwitch. Both inflate overloads create the root and pass it to bind.
 * bind looks up the seven children in a fixed order, breaking to one error path that names the
 * first missing id. The root is also exposed as contentLayout, so getRoot and contentLayout return
 * the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;

import app.resources2.LayoutIds;
import resources.ViewIds;

public final class SettingsRowBinding implements ViewBinding{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView arrowImage;

    /**
     * The same instance as rootView; bind passes the root in for both.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final MaterialSwitch toggleSwitch;

    /**
     * Private: bind is the only caller, and it passes the root as both rootView and contentLayout.
     */
    private SettingsRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
                               @NonNull TextView titleText, @NonNull TextView subtitleText,
                               @NonNull ImageView arrowImage, @NonNull LinearLayout contentLayout,
                               @NonNull TextView valueText, @NonNull TextView detailText,
                               @NonNull MaterialSwitch toggleSwitch) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.arrowImage = arrowImage;
        this.contentLayout = contentLayout;
        this.valueText = valueText;
        this.detailText = detailText;
        this.toggleSwitch = toggleSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached row with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsRowBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root comes back for bind; the parent only provides
        // layout params.
        View root = inflater.inflate(LayoutIds.settingsRow, parent, false);
        // Attaching needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsRowBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so that after a break it names the missing view.
        int id;
        // The lookups run as icon, title, subtitle, arrow, value, detail, switch; if the title is
        // missing, id is settingsTitle and the remaining views are never searched.
        missingId: {
            id = ViewIds.settingsIcon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ViewIds.settingsTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.settingsSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.settingsArrow;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            // The root view doubles as the content layout.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = ViewIds.settingsValue;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = ViewIds.settingsDetail;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = ViewIds.settingsSwitch;
            // The switch is the last lookup; a view with this id that is not a MaterialSwitch
            // throws ClassCastException on assignment.
            MaterialSwitch toggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (toggleSwitch == null) {
                break missingId;
            }

            // contentLayout goes in as both the root and the content field, so getRoot and
            // contentLayout return one view.
            return new SettingsRowBinding(contentLayout, iconImage, titleText,
                    subtitleText, arrowImage, contentLayout, valueText, detailText, toggleSwitch);
        }
        // Reached only after a failed lookup; the message names the id that was being searched
        // for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
