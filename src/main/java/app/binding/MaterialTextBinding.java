/*
 * Binds a layout with a LinearLayout root around one required MaterialTextView that carries a
 * message. Both inflate overloads create the root and pass it to bind, which finds the text view,
 * throws an exception naming the resource when it is missing, and otherwise wraps the root and the
 * view in a new binding.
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

import com.google.android.material.textview.MaterialTextView;

import app.resources2.LayoutIds;
import resources.ViewIds;

public final class MaterialTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView messageText;

    /**
     * Reached only from bind, so messageText is never null in a binding.
     */
    private MaterialTextBinding(@NonNull LinearLayout rootView,
                                @NonNull MaterialTextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MaterialTextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent-derived layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaterialTextBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the return value; attaching is done by
        // hand afterwards.
        View root = inflater.inflate(LayoutIds.materialText, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MaterialTextBinding bind(@NonNull View rootView) {
        int id = ViewIds.messageText;
        // The lookup covers the views under rootView; a view with this id that is not a
        // MaterialTextView makes the assignment throw ClassCastException.
        MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
        if (messageText == null) {
            // The numeric id is turned into its resource name so the message is readable.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Wraps the root, which must be a LinearLayout, with the message view that was found.
        return new MaterialTextBinding((LinearLayout) rootView, messageText);
    }
}
