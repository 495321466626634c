/*
 * Binds the forecast detail layout, whose root is a LinearLayout, to ten typed child fields.
 * inflate builds the tree from LayoutIds.forecastDetail, optionally adds it to a parent, and then
 * calls bind. bind resolves each child by its ViewIds entry and either returns a complete instance
 * or throws, naming the first id it could not find. No lookups happen after construction, so
 * reading a field costs nothing and never yields null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class ForecastDetailBinding implements ViewBinding {

    /**
     * Private; exposed only through getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Five TextView fields (title, subtitle, value, label, footer) have the same type, so each is
     * told apart only by the id bind uses for it; a mix-up between those ids would compile and
     * bind the wrong text.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView footerText;

    /**
     * Private; instances come only from bind, which passes the cast root and the ten looked-up
     * children in this parameter order.
     */
    private ForecastDetailBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView titleText,
        @NonNull FrameLayout contentFrame,
        @NonNull TextView subtitleText,
        @NonNull NestedScrollView scrollView,
        @NonNull TextView valueText,
        @NonNull Toolbar toolbar,
        @NonNull TextView labelText,
        @NonNull LinearLayout infoLayout,
        @NonNull ImageView iconView,
        @NonNull TextView footerText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentFrame = contentFrame;
        this.subtitleText = subtitleText;
        this.scrollView = scrollView;
        this.valueText = valueText;
        this.toolbar = toolbar;
        this.labelText = labelText;
        this.infoLayout = infoLayout;
        this.iconView = iconView;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForecastDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller adds getRoot() to a hierarchy later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForecastDetailBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        int root = LayoutIds.forecastDetail;
        // Attaching is done by the addView below rather than by inflate, so the returned view is
        // the layout root that bind needs, not the parent.
        View view = inflater.inflate(root, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ForecastDetailBinding bind(@NonNull View rootView) {
        int id;
        // Every successful path returns inside this labeled block, so leaving it means a lookup
        // failed and id still holds that lookup's id.
        missingId: {
            id = ViewIds.forecastTitleText;
            // The variable's declared type drives the generic lookup, so a view of another class
            // under this id throws ClassCastException rather than yielding null.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.forecastContentFrame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = ViewIds.forecastSubtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.forecastScrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.forecastValueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = ViewIds.forecastToolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.forecastLabelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = ViewIds.forecastInfoLayout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = ViewIds.forecastIconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = ViewIds.forecastFooterText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException even
            // though all ten children were found.
            return new ForecastDetailBinding((LinearLayout) rootView, titleText, contentFrame,
                subtitleText, scrollView, valueText, toolbar, labelText, infoLayout, iconView,
                footerText);
        }
        // Example: a layout missing only the footer passes the first nine checks and reports the
        // footer's resource name here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
