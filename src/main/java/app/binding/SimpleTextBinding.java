/*
 * Binds a layout whose LinearLayout root is itself the content layout and holds one required label
 * TextView. The inflate methods create the root, optionally attach it, and call bind. bind casts
 * the root, looks up the label, and throws an exception naming the id if the label is absent.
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

public final class SimpleTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same instance as rootView, because bind passes the root in for both.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView labelText;

    /**
     * Private, so instances come only from bind, which passes the same layout as both root and
     * content.
     */
    private SimpleTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
                              @NonNull TextView labelText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
        // The view comes back detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the root itself; attaching is done by hand
        // below.
        View root = inflater.inflate(LayoutIds.simpleText, parent, false);
        // A true flag needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleTextBinding bind(@NonNull View rootView) {
        // The root view doubles as the content layout.
        LinearLayout contentLayout = (LinearLayout) rootView;
        int id = ViewIds.simpleLabelText;
        // Returns null when no view under the root has this id, which leads to the exception
        // below.
        TextView labelText = ViewBindings.findChildViewById(rootView, id);
        if (labelText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // contentLayout fills both the root and the content parameter, so both fields point at one
        // view.
        return new SimpleTextBinding(contentLayout, contentLayout, labelText);
    }
}
