/*
 * Binds the child views of the webkit page layout to typed final fields. inflate inflates the
 * layout without a parent and passes the result to bind, which looks each required child up by id
 * in a fixed order and hands them to the private constructor. getRoot returns the root
 * ConstraintLayout that bind was given. Each field is set once at construction and never
 * reassigned.
 */
package com.quanerex.android.mlwebkit.page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.mlwebkit.page.LayoutResources;
import com.quanerex.android.mlwebkit.page.ViewIdResources;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

public final class FragmentWebkitPageBinding implements ViewBinding {
    public final ImageView altCloseButton;
    public final RelativeLayout errorContainer;
    public final FrameLayout emptyStateContainer;
    public final FrameLayout screenErrorContainer;
    public final MeliToolbar toolbar;
    public final View toolbarCover;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final AndesProgressIndicatorIndeterminate spinner;
    /**
     * Holds the view passed to bind itself rather than a looked-up child, so it is the top of the
     * bound hierarchy.
     */
    public final ConstraintLayout rootView;
    /**
     * Declared as a FrameLayout, so it is a container that other code fills, not a web view in its
     * own right.
     */
    public final FrameLayout webkitView;

    /**
     * Parameters follow the same order in which bind looks the views up, so bind can pass its
     * locals straight through.
     */
    private FragmentWebkitPageBinding(ConstraintLayout constraintLayout, SwipeRefreshLayout swipeRefreshLayout, ImageView imageView, FrameLayout frameLayout, RelativeLayout relativeLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, MeliToolbar meliToolbar, FrameLayout frameLayout4, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, View view) {
        this.rootView = constraintLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.altCloseButton = imageView;
        this.errorContainer = relativeLayout;
        this.emptyStateContainer = frameLayout2;
        this.screenErrorContainer = frameLayout3;
        this.toolbar = meliToolbar;
        this.webkitView = frameLayout4;
        this.spinner = andesProgressIndicatorIndeterminate;
        this.toolbarCover = view;
    }

    public static FragmentWebkitPageBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the inflated view is not added to any
        // hierarchy, so the caller must attach getRoot() itself.
        return bind(layoutInflater.inflate(LayoutResources.fragment_webkit_page, null, false));
    }

    public static FragmentWebkitPageBinding bind(View view) {
        // The message is built only after a lookup fails, so nothing is allocated on the success
        // path.
        String str;
        // i always holds the id of the latest lookup, so when a check fails it names the view that
        // was missing. For example, if the toolbar is absent, i is webkit_toolbar at the throw and
        // the views after it are never looked up.
        int i = ViewIdResources.landing_swipe_refresh_layout;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
        if (swipeRefreshLayout != null) {
            i = ViewIdResources.webkit_alt_close_button;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = ViewIdResources.webkit_bellow_toolbar_container;
                // This container must exist for bind to succeed, just like the views that are kept
                // in fields.
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout != null) {
                    i = ViewIdResources.webkit_error_container;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                    if (relativeLayout != null) {
                        i = ViewIdResources.webkit_frame_layout_empty_state;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                        if (frameLayout2 != null) {
                            i = ViewIdResources.webkit_frame_layout_screen_error;
                            FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                            if (frameLayout3 != null) {
                                i = ViewIdResources.webkit_toolbar;
                                MeliToolbar meliToolbar = (MeliToolbar) ViewBindings.findChildViewById(view, i);
                                if (meliToolbar != null) {
                                    i = ViewIdResources.webkit_view;
                                    FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                    if (frameLayout4 != null) {
                                        i = ViewIdResources.webkit_view_spinner;
                                        AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, i);
                                        if (andesProgressIndicatorIndeterminate != null) {
                                            i = ViewIdResources.webkit_view_toolbar_cover;
                                            // Looked up as a plain View with no cast, so any view
                                            // type with this id is accepted.
                                            View toolbarCoverView = ViewBindings.findChildViewById(view, i);
                                            if (toolbarCoverView != null) {
                                                // The root is cast to ConstraintLayout, so binding a
                                                // layout whose root is another type fails with
                                                // ClassCastException once every child has been
                                                // found.
                                                return new FragmentWebkitPageBinding((ConstraintLayout) view, swipeRefreshLayout, imageView, frameLayout, relativeLayout, frameLayout2, frameLayout3, meliToolbar, frameLayout4, andesProgressIndicatorIndeterminate, toolbarCoverView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name, so the message shows the
        // view's name rather than a raw number.
        str = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        // A missing view raises an exception instead of returning null, so callers never get a
        // partly bound object.
        throw new NullPointerException(str);
    }

    @Override
    public View getRoot() {
        // For a binding made by inflate, this is the freshly inflated, still unattached layout
        // root.
        return this.rootView;
    }
}
