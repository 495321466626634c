/*
 * Binds the settings layout: the LinearLayout root, also exposed as contentLayout, plus a section
 * container, a scroll view, a toolbar and a title text found by id. inflate creates the tree from
 * LayoutIds.settings and calls bind. bind casts the root first, then checks the four children in
 * order and throws with the name of the first missing one.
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
import resources.ViewIds;

public final class SettingsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, not a separate child view.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Bound from ViewIds.settingsSectionLayout; the field name and the id name differ.
     */
    @NonNull
    public final LinearLayout settingsGenericGroupContainer;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    /**
     * Private; only bind calls it, passing the root twice, as rootView and as contentLayout.
     */
    private SettingsBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout contentLayout,
        @NonNull LinearLayout settingsGenericGroupContainer,
        @NonNull NestedScrollView scrollView,
        @NonNull Toolbar toolbar,
        @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.settingsGenericGroupContainer = settingsGenericGroupContainer;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        int root = LayoutIds.settings;
        // Inflated unattached so the returned view is the layout root; addView below attaches it
        // only when asked, and needs a non-null parent to do so.
        View view = inflater.inflate(root, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root cast comes first, so a root that is not a LinearLayout throws
            // ClassCastException before any child is checked. The root is used directly because
            // findChildViewById searches only below it.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = ViewIds.settingsSectionLayout;
            LinearLayout settingsGenericGroupContainer = ViewBindings.findChildViewById(rootView, id);
            if (settingsGenericGroupContainer == null) {
                break missingId;
            }

            id = ViewIds.settingsScrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.settingsToolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.settingsTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The second cast cannot fail here, since the same root passed the cast above.
            return new SettingsBinding((LinearLayout) rootView, contentLayout, settingsGenericGroupContainer,
                scrollView, toolbar, titleText);
        }
        // Only the four id lookups can lead here; the root cast throws rather than breaking out of
        // the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
