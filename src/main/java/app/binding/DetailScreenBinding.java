/*
 * Holds typed references to the thirteen required child views of the detail screen layout, plus
 * its FrameLayout root, so callers reach them as fields instead of through id lookups. Both
 * inflate overloads build the view tree from LayoutIds.detailScreen and pass its root to bind.
 * bind looks up every child in a fixed order and constructs the instance only when all of them are
 * present. Every field is final and is set once in the private constructor, so an instance never
 * changes after bind returns it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.daldelor.views.SwipeLayout;

import app.resources2.LayoutIds;
import resources.ViewIds;

public final class DetailScreenBinding implements ViewBinding {

    /**
     * Private, so the root is reachable only through getRoot; it is the same object that bind cast
     * to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * backButton, refreshButton and menuButton all share the ImageButton type, so only the id each
     * one is looked up by in bind tells them apart; swapping two of those ids would still compile
     * and would bind the wrong button.
     */
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final FrameLayout errorLayout;

    @NonNull
    public final ImageButton refreshButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final MaterialTextView forecastTitle;

    @NonNull
    public final WebView forecastWebview;

    @NonNull
    public final RelativeLayout offlineLayout;

    @NonNull
    public final ImageButton menuButton;

    @NonNull
    public final SwipeLayout swipeLayout;

    private DetailScreenBinding(
        @NonNull FrameLayout rootView,
        @NonNull ComposeView composeView,
        @NonNull RelativeLayout contentLayout,
        @NonNull ImageButton backButton,
        @NonNull CircularProgressIndicator progressIndicator,
        @NonNull FrameLayout errorLayout,
        @NonNull ImageButton refreshButton,
        @NonNull Toolbar toolbar,
        @NonNull LinearLayout bottomBar,
        @NonNull MaterialTextView forecastTitle,
        @NonNull WebView forecastWebview,
        @NonNull RelativeLayout offlineLayout,
        @NonNull ImageButton menuButton,
        @NonNull SwipeLayout swipeLayout
    ) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.progressIndicator = progressIndicator;
        this.errorLayout = errorLayout;
        this.refreshButton = refreshButton;
        this.toolbar = toolbar;
        this.bottomBar = bottomBar;
        this.forecastTitle = forecastTitle;
        this.forecastWebview = forecastWebview;
        this.offlineLayout = offlineLayout;
        this.menuButton = menuButton;
        this.swipeLayout = swipeLayout;
    }

    /**
     * Covariant return type, so callers get the FrameLayout without casting the View that the
     * interface declares.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and does not attach, so the root's layout_ attributes from the XML get no
     * layout params, and the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailScreenBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        int root = LayoutIds.detailScreen;
        // attachToRoot is always false here. With true, inflate would return the parent rather
        // than the layout's own root, and bind needs that root. A non-null parent still supplies
        // layout params for the root.
        View view = inflater.inflate(root, parent, false);
        // When attachToParent is true, parent must not be null, or this call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        // If bind throws, the view has already been added to parent when attachToParent was true.
        return bind(view);
    }

    @NonNull
    public static DetailScreenBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before the lookup. When a lookup returns null and the code
        // breaks out of this block, id therefore names exactly the view that was missing.
        missingId: {
            id = ViewIds.detailComposeView;
            // findChildViewById searches only the root's children and returns null if rootView is
            // not a ViewGroup, so a wrong root fails on this first id.
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = ViewIds.detailContentLayout;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.detailBackButton;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = ViewIds.detailProgressIndicator;
            CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = ViewIds.detailErrorLayout;
            FrameLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = ViewIds.detailRefreshButton;
            ImageButton refreshButton = ViewBindings.findChildViewById(rootView, id);
            if (refreshButton == null) {
                break missingId;
            }

            id = ViewIds.detailToolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.detailBottomBar;
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = ViewIds.detailTitleText;
            MaterialTextView forecastTitle = ViewBindings.findChildViewById(rootView, id);
            if (forecastTitle == null) {
                break missingId;
            }

            id = ViewIds.detailWebView;
            WebView forecastWebview = ViewBindings.findChildViewById(rootView, id);
            if (forecastWebview == null) {
                break missingId;
            }

            id = ViewIds.detailOfflineLayout;
            RelativeLayout offlineLayout = ViewBindings.findChildViewById(rootView, id);
            if (offlineLayout == null) {
                break missingId;
            }

            id = ViewIds.detailMenuButton;
            ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }

            id = ViewIds.detailSwipeLayout;
            SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the cast still throws
            // ClassCastException if the layout's root is not a FrameLayout.
            return new DetailScreenBinding((FrameLayout) rootView, composeView, contentLayout,
                backButton, progressIndicator, errorLayout, refreshButton, toolbar, bottomBar,
                forecastTitle, forecastWebview, offlineLayout, menuButton, swipeLayout);
        }
        // Example: if the compose and content views are found but the back button is not, id holds
        // ViewIds.detailBackButton. getResourceName then turns it into its package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
