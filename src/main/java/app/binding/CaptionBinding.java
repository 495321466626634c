/*
 * Turns a layout with a LinearLayout root into a binding that holds one required TextView. The
 * inflate methods create the root view, optionally add it to a parent, and hand it to bind, which
 * looks up the text view and raises an exception naming the resource when it is not found.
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

public final class CaptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView captionText;

    /**
     * Only bind calls this constructor, after the lookup has succeeded.
     */
    private CaptionBinding(@NonNull LinearLayout rootView, @NonNull TextView captionText) {
        this.rootView = rootView;
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CaptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // attachToRoot is false here, so inflate returns the new root and not the parent; the
        // parent is used only to build layout params.
        View root = inflater.inflate(LayoutIds.caption, parent, false);
        // A true flag with a null parent fails at addView, so callers that attach must pass a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CaptionBinding bind(@NonNull View rootView) {
        int id = ViewIds.captionText;
        // The lookup searches the views under rootView and returns null when nothing carries this
        // id.
        TextView captionText = ViewBindings.findChildViewById(rootView, id);
        if (captionText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root of any type other than LinearLayout makes this cast throw.
        return new CaptionBinding((LinearLayout) rootView, captionText);
    }
}
