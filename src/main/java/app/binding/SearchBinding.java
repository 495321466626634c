/*
 * Resolves the ten required children of the search layout under a LinearLayout root: a text input
 * with clear and back buttons, two RecyclerViews, a search bar, a header, a toolbar, and a
 * separate icon and text. inflate builds the tree from LayoutIds.search and passes its root to
 * bind. bind performs the lookups in a fixed order and throws, naming the first missing id, before
 * any instance exists. Callers therefore get either a fully populated binding or an exception,
 * never a partly filled one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import resources.ViewIds;

public final class SearchBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton backButton;

    /**
     * resultsList and suggestionsList are both RecyclerViews, taken from ViewIds.searchResultsList
     * and ViewIds.searchSuggestionsList; swapping those ids would compile and bind each list to
     * the other's view.
     */
    @NonNull
    public final RecyclerView resultsList;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final ImageButton clearButton;

    /**
     * The view under ViewIds.searchInput must be an EditText or a subclass, or the generic
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final EditText searchInput;

    @NonNull
    public final LinearLayout searchBar;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final RecyclerView suggestionsList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView emptyText;

    /**
     * Private; bind supplies the cast root and the ten children in this parameter order.
     */
    private SearchBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageButton backButton,
        @NonNull RecyclerView resultsList,
        @NonNull ImageView emptyIcon,
        @NonNull ImageButton clearButton,
        @NonNull EditText searchInput,
        @NonNull LinearLayout searchBar,
        @NonNull TextView headerText,
        @NonNull RecyclerView suggestionsList,
        @NonNull Toolbar toolbar,
        @NonNull TextView emptyText
    ) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.resultsList = resultsList;
        this.emptyIcon = emptyIcon;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.searchBar = searchBar;
        this.headerText = headerText;
        this.suggestionsList = suggestionsList;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves attaching to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        int root = LayoutIds.search;
        // attachToRoot is always false so the returned view is the layout root; the addView below
        // does any attaching.
        View view = inflater.inflate(root, parent, false);
        if (attachToParent) {
            // parent must not be null on this path.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {
        int id;
        // Falling out of this labeled block is the only way to reach the throw, and it happens
        // only through one of the ten breaks.
        missingId: {
            id = ViewIds.searchBackButton;
            // The back button is checked first, so when several ids are missing it is the one
            // reported.
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = ViewIds.searchResultsList;
            RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
            if (resultsList == null) {
                break missingId;
            }

            id = ViewIds.searchEmptyIcon;
            ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyIcon == null) {
                break missingId;
            }

            id = ViewIds.searchClearButton;
            ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = ViewIds.searchInput;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = ViewIds.searchBar;
            LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = ViewIds.searchHeaderText;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = ViewIds.searchSuggestionsList;
            RecyclerView suggestionsList = ViewBindings.findChildViewById(rootView, id);
            if (suggestionsList == null) {
                break missingId;
            }

            id = ViewIds.searchToolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.searchEmptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // All children were found; the cast throws ClassCastException if the root is not a
            // LinearLayout.
            return new SearchBinding((LinearLayout) rootView, backButton, resultsList, emptyIcon,
                clearButton, searchInput, searchBar, headerText, suggestionsList, toolbar,
                emptyText);
        }
        // id still holds the failed lookup's id, resolved to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
