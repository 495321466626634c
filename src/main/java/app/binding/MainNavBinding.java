/*
 * Gives the main navigation screen typed access to its FrameLayout root and four required
 * children. Callers either call an inflate overload, which builds from LayoutIds.mainNav, or pass
 * an existing root straight to bind. Both paths end in bind, which checks each child and builds
 * the immutable instance only when all four are found, throwing otherwise.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.daldelor.views.CustomViewPager;

import app.resources2.LayoutIds;
import resources.ViewIds;

/**
 * View binding for the main navigation layout with bottom navigation, bottomNavPager, content and overlay
 * children.
 */
public final class MainNavBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNav;

    /**
     * Typed as CustomViewPager, so the view under ViewIds.mainPager must be that class or a
     * subclass; otherwise the generic assignment in bind throws ClassCastException instead of a
     * missing-view error.
     */
    @NonNull
    public final CustomViewPager bottomNavPager;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final FrameLayout overlay;

    private MainNavBinding(
        @NonNull FrameLayout rootView,
        @NonNull BottomNavigationView bottomNav,
        @NonNull CustomViewPager bottomNavPager,
        @NonNull RelativeLayout contentLayout,
        @NonNull FrameLayout overlay
    ) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.bottomNavPager = bottomNavPager;
        this.contentLayout = contentLayout;
        this.overlay = overlay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainNavBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainNavBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        int root = LayoutIds.mainNav;
        // attachToRoot stays false so inflate returns the layout root; attaching, if requested, is
        // done by addView below.
        View view = inflater.inflate(root, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MainNavBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order decides which id is reported when several are missing: the bottom
            // navigation is checked first, so it is named even if the overlay is missing too.
            id = ViewIds.mainBottomNavigation;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break missingId;
            }

            id = ViewIds.mainPager;
            CustomViewPager bottomNavPager = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavPager == null) {
                break missingId;
            }

            id = ViewIds.mainContentLayout;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.mainOverlay;
            FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            // Casting the root happens only after all four lookups pass; a root that is not a
            // FrameLayout throws ClassCastException here.
            return new MainNavBinding((FrameLayout) rootView, bottomNav, bottomNavPager, contentLayout,
                overlay);
        }
        // Reached only by a break, with id set to the failed lookup; the resource name replaces
        // the bare number in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
