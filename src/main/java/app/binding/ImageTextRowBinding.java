/*
 * Binds a row layout with a LinearLayout root and four required children: an icon, a title, a
 * content layout and a subtitle. Both inflate overloads create the root and pass it to bind, which
 * looks the children up in a fixed order. The first missing child ends the lookups with an
 * exception that names its resource id. The root itself is also exposed as the footer layout, so
 * getRoot and footerLayout return the same object.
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

import app.resources2.LayoutIds;
import resources.ViewIds;

public final class ImageTextRowBinding implements ViewBinding{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView subtitleText;

    /**
     * The same instance as rootView, set in bind.
     */
    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Private: instances come only from bind, which passes the root in as both rootView and
     * footerLayout.
     */
    private ImageTextRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
                                @NonNull TextView titleText, @NonNull LinearLayout contentLayout,
                                @NonNull TextView subtitleText,
                                @NonNull LinearLayout footerLayout) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the row comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachToRoot is false, so the inflated root is
        // returned and not the parent.
        View root = inflater.inflate(LayoutIds.imageTextRow, parent, false);
        // Callers that pass true must also pass a parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextRowBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds the id that was not found.
        int id;
        // The lookups run as icon, title, content and subtitle; if the icon and title are found
        // but the content layout is missing, id is imageRowContent when the block exits.
        missingId: {
            id = ViewIds.imageRowIcon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ViewIds.imageRowTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.imageRowContent;
            // findChildViewById is generic, so the result is typed by the variable it is assigned
            // to; a view of a different class under this id makes the assignment throw
            // ClassCastException.
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.imageRowSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root view doubles as the footer layout.
            LinearLayout footerLayout = (LinearLayout) rootView;

            // footerLayout goes in twice, as the root and as the footer field, so both refer to
            // one view.
            return new ImageTextRowBinding(footerLayout, iconImage, titleText,
                    contentLayout, subtitleText, footerLayout);
        }
        // Only a failed lookup reaches this point; a successful bind has already returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
