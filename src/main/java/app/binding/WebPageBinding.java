/*
 * Binds the web page layout, a LinearLayout root with a toolbar, a title text and a WebView, so
 * callers reach the three views without id lookups. Both inflate overloads build from
 * LayoutIds.webPage and end in bind. bind throws, naming the first of the three ids it cannot
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import resources.ViewIds;

public final class WebPageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final WebView webView;

    /**
     * Private; bind is the only caller, and it passes only non-null views.
     */
    private WebPageBinding(
        @NonNull LinearLayout rootView,
        @NonNull Toolbar toolbar,
        @NonNull TextView titleText,
        @NonNull WebView webView
    ) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller adds getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebPageBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        int root = LayoutIds.webPage;
        // attachToRoot stays false so that bind receives the layout root rather than the parent.
        View view = inflater.inflate(root, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static WebPageBinding bind(@NonNull View rootView) {
        int id;
        // Each branch sets id before its lookup, so a break carries the id of the missing view out
        // of the block.
        missingId: {
            id = ViewIds.webPageToolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.webPageTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.webPageWebView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Runs only after all three lookups succeed; a root that is not a LinearLayout then
            // throws ClassCastException.
            return new WebPageBinding((LinearLayout) rootView, toolbar, titleText, webView);
        }
        // For example, a layout with a toolbar and a title but no WebView reports the name of
        // ViewIds.webPageWebView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
