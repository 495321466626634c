/*
 * Binds a layout with a FrameLayout root holding a label TextView and a close ImageButton. inflate
 * creates the root and passes it to bind, which looks up both children in a fixed order and throws
 * an exception naming the first id it cannot find. The parent argument has to be supplied, though
 * it may be null when attachToParent is false.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import resources.ViewIds;

public final class FrameButtonBinding implements ViewBinding{
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageButton closeButton;

    private FrameButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView labelText,
                               @NonNull ImageButton closeButton) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameButtonBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; attaching happens below, so the returned view
        // is the inflated root.
        View root = inflater.inflate(LayoutIds.frameButton, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameButtonBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // failed.
        int id;
        // Each failed lookup leaves this labeled block with id still set, so the lookups share one
        // error path; if the label is found but the close button is missing, id is
        // frameCloseButton and the message names it.
        missingId: {
            id = ViewIds.frameLabelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = ViewIds.frameCloseButton;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // Reached only when both lookups have succeeded; the cast requires the root to be a
            // FrameLayout.
            return new FrameButtonBinding((FrameLayout) rootView, labelText, closeButton);
        }
        // Only a missing label or close button reaches this line, and the message names the first
        // one that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
