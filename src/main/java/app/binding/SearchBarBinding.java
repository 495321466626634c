/*
 * Binds a search bar layout whose LinearLayout root holds a search ImageButton, a query EditText
 * and a ChipGroup. Both inflate overloads create the root, attach it when asked and call bind.
 * bind looks up the button, then the input, then the chip group, and throws an exception naming
 * the first id that is missing. A returned binding therefore has all three views present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import app.resources2.LayoutIds;
import resources.ViewIds;

public final class SearchBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton searchButton;

    @NonNull
    public final EditText queryInput;

    @NonNull
    public final ChipGroup chipGroup;

    /**
     * Only bind calls this constructor, and only once all three views have been found.
     */
    private SearchBarBinding(@NonNull LinearLayout rootView, @NonNull ImageButton searchButton,
                             @NonNull EditText queryInput, @NonNull ChipGroup chipGroup) {
        this.rootView = rootView;
        this.searchButton = searchButton;
        this.queryInput = queryInput;
        this.chipGroup = chipGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the bar comes back detached with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes inflate return the new root, not the parent.
        View root = inflater.inflate(LayoutIds.searchBar, parent, false);
        // A true flag needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull View rootView) {
        // Records the id of the lookup in progress so the error path can name it.
        int id;
        // Each failed lookup breaks to the shared error path; if the button and input are found
        // but no chip group is, id ends as searchChipGroup.
        missingId: {
            id = ViewIds.searchButton;
            ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = ViewIds.searchQueryInput;
            EditText queryInput = ViewBindings.findChildViewById(rootView, id);
            if (queryInput == null) {
                break missingId;
            }

            id = ViewIds.searchChipGroup;
            // The generic lookup is typed by this variable, so a view with this id that is not a
            // ChipGroup throws ClassCastException.
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root must be a LinearLayout.
            return new SearchBarBinding((LinearLayout) rootView, searchButton, queryInput, chipGroup);
        }
        // The resource name of the failing id goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
