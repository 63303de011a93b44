/*
 * Binds the item detail page layout, whose CoordinatorLayout root holds a collapsing app bar with
 * a cover image and toolbar, a view flipper with scroll content and skeletons, a footer, a lock
 * view and a separate snackbar coordinator. inflate creates the layout without a parent and passes
 * it to bind. bind resolves fifteen children in a fixed order and builds the binding only if every
 * one exists. The root is stored as both rootView and itemPageCoordinator, while snackbarView is a
 * distinct coordinator found by id.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.detail.view.SkeletonView;
import com.quanerex.android.discounts.payers.detail.view.footer.FooterViewImp;
import com.quanerex.android.discounts.payers.landing.view.LandingLayout;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class ItemPageBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final LinearLayout container;
    public final View coverDimmerView;
    public final CanvasImageView coverImageView;
    public final ShimmerFrameLayout detailActionSkeleton;
    public final FooterViewImp footer;
    public final CoordinatorLayout itemPageCoordinator;
    public final ViewFlipper itemPageFlipper;
    public final NestedScrollView itemPageScrollView;
    public final LandingLayout lockView;
    public final CoordinatorLayout rootView;
    public final SkeletonView skeletonView;
    public final CoordinatorLayout snackbarView;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    // The footer container and the collapsing toolbar are required by bind but not kept as fields.
    private ItemPageBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, LinearLayout linearLayout, View view, CanvasImageView canvasImageView, ShimmerFrameLayout shimmerFrameLayout, FooterViewImp footerViewImp, LinearLayout footerContainer, CoordinatorLayout itemPageLayout, ViewFlipper viewFlipper, NestedScrollView nestedScrollView, LandingLayout landingLayout, SkeletonView skeletonView, CoordinatorLayout snackbarLayout, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbarLayout, TextView textView) {
        // The argument order in bind's single call must match these parameters: the root appears
        // first and again ninth as itemPageLayout, and the footer container and collapsing toolbar
        // sit eighth and sixteenth.
        this.rootView = coordinatorLayout;
        this.appBar = appBarLayout;
        this.container = linearLayout;
        this.coverDimmerView = view;
        this.coverImageView = canvasImageView;
        this.detailActionSkeleton = shimmerFrameLayout;
        this.footer = footerViewImp;
        this.itemPageCoordinator = itemPageLayout;
        this.itemPageFlipper = viewFlipper;
        this.itemPageScrollView = nestedScrollView;
        this.lockView = landingLayout;
        this.skeletonView = skeletonView;
        this.snackbarView = snackbarLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = textView;
    }

    // Looks up every required child; the exception names the first id that is missing.
    public static ItemPageBinding bind(View view) {
        // The order of these checks decides the reported id. Example: if footer_container and
        // toolbar_title are both missing, the first six lookups succeed, id becomes
        // footer_container, that lookup returns null, and the exception names footer_container
        // rather than toolbar_title.
        int id = PayersViewIds.app_bar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = PayersViewIds.container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = PayersViewIds.cover_dimmer_view;
                // The cover dimmer is taken as a plain View, so only its presence is checked.
                View dimmerView = ViewBindings.findChildViewById(view, id);
                if (dimmerView != null) {
                    id = PayersViewIds.cover_image_view;
                    CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, id);
                    if (canvasImageView != null) {
                        id = PayersViewIds.discounts_payers_detail_action_skeleton;
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                        if (shimmerFrameLayout != null) {
                            id = PayersViewIds.footer;
                            FooterViewImp footerViewImp = (FooterViewImp) ViewBindings.findChildViewById(view, id);
                            if (footerViewImp != null) {
                                id = PayersViewIds.footer_container;
                                LinearLayout footerContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (footerContainer != null) {
                                    // The root cast comes after the footer container and before
                                    // the flipper; a root that is not a CoordinatorLayout raises a
                                    // ClassCastException here only once the first seven lookups
                                    // succeed.
                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                    id = PayersViewIds.item_page_flipper;
                                    ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(view, id);
                                    if (viewFlipper != null) {
                                        id = PayersViewIds.item_page_scroll_view;
                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                        if (nestedScrollView != null) {
                                            // This layout uses the id lock_view for its
                                            // LandingLayout, while HomeBinding uses the id lock
                                            // for the same field name.
                                            id = PayersViewIds.lock_view;
                                            LandingLayout landingLayout = (LandingLayout) ViewBindings.findChildViewById(view, id);
                                            if (landingLayout != null) {
                                                id = PayersViewIds.skeleton_view;
                                                SkeletonView skeletonView = (SkeletonView) ViewBindings.findChildViewById(view, id);
                                                if (skeletonView != null) {
                                                    id = PayersViewIds.snackbar_view;
                                                    // A second CoordinatorLayout found by its own id and
                                                    // held apart from rootView and itemPageCoordinator,
                                                    // which are both the root.
                                                    CoordinatorLayout snackbarLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, id);
                                                    if (snackbarLayout != null) {
                                                        id = PayersViewIds.toolbar;
                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                                        if (toolbar != null) {
                                                            id = PayersViewIds.toolbar_layout;
                                                            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, id);
                                                            if (collapsingToolbarLayout != null) {
                                                                id = PayersViewIds.toolbar_title;
                                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView != null) {
                                                                    // Fifteen children have been found at this point;
                                                                    // the binding keeps thirteen of them as fields, plus
                                                                    // the root in two fields.
                                                                    return new ItemPageBinding(coordinatorLayout, appBarLayout, linearLayout, dimmerView, canvasImageView, shimmerFrameLayout, footerViewImp, footerContainer, coordinatorLayout, viewFlipper, nestedScrollView, landingLayout, skeletonView, snackbarLayout, toolbar, collapsingToolbarLayout, textView);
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
                        }
                    }
                }
            }
        }
        // This is the single exit for every null branch. getResourceName maps the last assigned id
        // to its package:type/name string and throws Resources.NotFoundException if these
        // resources do not know the id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemPageBinding inflate(LayoutInflater layoutInflater) {
        // The page is inflated with no parent and left detached; the caller must attach getRoot
        // itself.
        View inflate = layoutInflater.inflate(DiscountsPayersLayouts.discounts_payers_item_page, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        // The same object as itemPageCoordinator.
        return this.rootView;
    }
}
