/*
 * Binds the container-list layout, whose root must be a ConstraintLayout, either from an existing
 * view through bind or by inflating the layout through inflate. bind resolves eight required
 * children by ID in a fixed order and builds the binding only when all of them are found.
 * Otherwise it throws, naming the first missing ID. Five of those children are kept as public
 * fields together with the root, which is stored in both root and rootLayout.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class ContainerListBinding implements ViewBinding {
    /**
     * Holds the view found under anchor_bottom_absolut_view.
     */
    public final LinearLayout anchorBottomLayout;

    public final FrameLayout bottomViewAnchorFixed;

    public final ConstraintLayout root;

    /**
     * Same object as root, because bind passes the cast root view for both constructor arguments.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Holds the view found under container_list_bar_layout.
     */
    public final AppBarLayout appBarLayout;

    /**
     * Holds the view found under linear_collapsing_toolbar, typed as a LinearLayout.
     */
    public final LinearLayout collapsingToolbarLayout;

    public final LinearLayout listContainer;

    private ContainerListBinding(
        ConstraintLayout rootLayout0,
        LinearLayout anchorBottomLayout0,
        FrameLayout bottomViewAnchorFixed0,
        ConstraintLayout rootLayout1,
        AppBarLayout appBarLayout0,
        Toolbar header0,
        NestedScrollView containerNestedScroll0,
        CoordinatorLayout coordinatorLayout0,
        LinearLayout collapsingToolbarLayout0,
        LinearLayout listContainer0) {
        root = rootLayout0;
        anchorBottomLayout = anchorBottomLayout0;
        bottomViewAnchorFixed = bottomViewAnchorFixed0;
        rootLayout = rootLayout1;
        appBarLayout = appBarLayout0;
        collapsingToolbarLayout = collapsingToolbarLayout0;
        listContainer = listContainer0;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Lookups run in this order: anchor_bottom_absolut_view, bottom_view_anchor_fixed,
     * container_list_bar_layout, container_list_header_toolbar, container_nested_scroll_view,
     * coordinator_layout, linear_collapsing_toolbar, list_container. Each step is nested under the
     * previous one's success.
     */
    public static ContainerListBinding bind(View rootView) {
        int id;
        id = com.quanerex.android.credits.ui_components.components.Ids.anchor_bottom_absolut_view;
        LinearLayout anchorBottomAbsolutView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (anchorBottomAbsolutView != null) {
            id = com.quanerex.android.credits.ui_components.components.Ids.bottom_view_anchor_fixed;
            FrameLayout bottomViewAnchorFixed = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomViewAnchorFixed != null) {
                // The root is cast only after the first two children are found. If either of those
                // is missing, the missing-view error comes first; a root of the wrong type raises
                // ClassCastException only once both exist. The cast leaves id untouched, so the
                // next failure still names its own ID.
                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                id = com.quanerex.android.credits.ui_components.components.Ids.container_list_bar_layout;
                AppBarLayout containerListBarLayout = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (containerListBarLayout != null) {
                    id = com.quanerex.android.credits.ui_components.components.Ids.container_list_header_toolbar;
                    Toolbar containerListHeaderToolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (containerListHeaderToolbar != null) {
                        id = com.quanerex.android.credits.ui_components.components.Ids.container_nested_scroll_view;
                        NestedScrollView containerNestedScrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (containerNestedScrollView != null) {
                            id = com.quanerex.android.credits.ui_components.components.Ids.coordinator_layout;
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (coordinatorLayout != null) {
                                id = com.quanerex.android.credits.ui_components.components.Ids.linear_collapsing_toolbar;
                                LinearLayout linearCollapsingToolbar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (linearCollapsingToolbar != null) {
                                    id = com.quanerex.android.credits.ui_components.components.Ids.list_container;
                                    LinearLayout listContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (listContainer != null) {
                                        return new ContainerListBinding(rootLayout, anchorBottomAbsolutView, bottomViewAnchorFixed, rootLayout, containerListBarLayout, containerListHeaderToolbar, containerNestedScrollView, coordinatorLayout, linearCollapsingToolbar, listContainer);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the failed lookup; for example, it is Ids.coordinator_layout when the
        // first five children are present and coordinator_layout is not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and without attaching, so the returned root is detached and the
     * caller must add getRoot() to a view hierarchy. The fresh view then passes through the same
     * checks as bind.
     */
    public static ContainerListBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(com.quanerex.android.credits.ui_components.components.Layouts.credits_ui_components_container_list, null, false);
        return bind(root);
    }
}
