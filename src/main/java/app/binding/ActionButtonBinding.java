/*
 * Inflates or wraps a layout whose root must be a LinearLayout and exposes its single required
 * MaterialButton child as a public field. Both inflate overloads lead into bind, which finds the
 * button under the root and fails straight away when it is absent, so a constructed binding never
 * holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources2.LayoutIds;
import resources.ViewIds;

public final class ActionButtonBinding implements ViewBinding{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Private, so every instance comes from bind after its lookup has succeeded.
     */
    private ActionButtonBinding(@NonNull LinearLayout rootView,
                                @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot set to false lets the parent supply layout params
        // while still returning the inflated root instead of the parent; the view is attached by
        // hand below.
        View root = inflater.inflate(LayoutIds.actionButton, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView cannot be called.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionButtonBinding bind(@NonNull View rootView) {
        int id = ViewIds.actionButton;
        MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) {
            // getResourceName turns the numeric id into its resource name, so the message names
            // the view that is missing.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new ActionButtonBinding((LinearLayout) rootView, actionButton);
    }
}
