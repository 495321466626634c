/*
 * Binds a header layout whose LinearLayout root contains a title and a subtitle TextView. inflate
 * creates the root, attaches it to the parent if asked, and passes it to bind. bind finds the
 * title first and then the subtitle, sharing one failure path that reports whichever id was being
 * looked up when a view turned out to be missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import resources.ViewIds;

public final class HeaderTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private HeaderTextBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
                              @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderTextBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching returns the root itself while giving it
        // the parent's layout params.
        View root = inflater.inflate(LayoutIds.headerText, parent, false);
        // Attaching needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderTextBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor and falls through to the error below,
        // with id still holding the lookup that failed.
        missingId: {
            id = ViewIds.headerTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            // The title is checked first, so when both views are missing the message names
            // headerTitleText.
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.headerSubtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; any other root type throws ClassCastException.
            return new HeaderTextBinding((LinearLayout) rootView, titleText, subtitleText);
        }
        // The resource name gives a readable id in the message in place of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
