/*
 * Resolves every required child of the market item page layout into typed final fields: app bar,
 * cover image, scroll content, flipper, footer, skeleton placeholders, lock view, snackbar host
 * and toolbar. Callers either inflate the layout through inflate, which delegates to bind, or pass
 * an existing root to bind directly. bind walks the IDs in a fixed order and builds the binding
 * only when all of them are present; the first missing one ends the walk with an exception that
 * names it. getRoot returns the same coordinator that the coordinatorLayout field holds.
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
import com.quanerex.android.discounts.payers.detail.view.SkeletonView;
import com.quanerex.android.discounts.payers.detail.view.footer.FooterViewImp;
import com.quanerex.android.discounts.payers.landing.view.LandingLayout;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class ItemPageMarketBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final LinearLayout container;
    public final CanvasImageView coverImageView;
    /**
     * This is the same object as rootView, because bind takes it by casting the root view itself
     * rather than looking it up, so the two fields always match.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final ShimmerFrameLayout actionSkeleton;
    public final FooterViewImp footer;
    public final ViewFlipper itemPageFlipper;
    public final NestedScrollView itemPageScrollView;
    public final LandingLayout lockView;
    public final SkeletonView skeletonView;
    /**
     * This is a coordinator found by ID below the root, so it is a different object from
     * coordinatorLayout, which is the root itself.
     */
    public final CoordinatorLayout snackbarView;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final CoordinatorLayout rootView;

    /**
     * The constructor is private, so instances come only from bind, which passes in nothing until
     * every lookup has returned non-null.
     */
    private ItemPageMarketBinding(CoordinatorLayout rootView, AppBarLayout appBar, LinearLayout container, CanvasImageView coverImageView, ShimmerFrameLayout actionSkeleton, FooterViewImp footer, LinearLayout footerContainer, CoordinatorLayout coordinatorLayout, ViewFlipper itemPageFlipper, NestedScrollView itemPageScrollView, LandingLayout lockView, SkeletonView skeletonView, CoordinatorLayout snackbarView, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView toolbarTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.container = container;
        this.coverImageView = coverImageView;
        this.actionSkeleton = actionSkeleton;
        this.footer = footer;
        this.coordinatorLayout = coordinatorLayout;
        this.itemPageFlipper = itemPageFlipper;
        this.itemPageScrollView = itemPageScrollView;
        this.lockView = lockView;
        this.skeletonView = skeletonView;
        this.snackbarView = snackbarView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches the root's descendants but
     * never matches the root itself. Each result is cast to the type expected at that ID, so a
     * view with the right ID but another type throws ClassCastException instead of reaching the
     * message below. Because the lookups are nested, a later ID is searched only once all earlier
     * ones were found.
     */
    public static ItemPageMarketBinding bind(View view) {
        int resourceName = com.quanerex.android.discounts.payers.PayersViewIds.app_bar;
        AppBarLayout appBar = (AppBarLayout)ViewBindings.findChildViewById(view, resourceName);
        if (appBar != null) {
            resourceName = com.quanerex.android.discounts.payers.PayersViewIds.container;
            LinearLayout container = (LinearLayout)ViewBindings.findChildViewById(view, resourceName);
            if (container != null) {
                resourceName = com.quanerex.android.discounts.payers.PayersViewIds.cover_image_view;
                CanvasImageView coverImageView = (CanvasImageView)ViewBindings.findChildViewById(view, resourceName);
                if (coverImageView != null) {
                    resourceName = com.quanerex.android.discounts.payers.PayersViewIds.discounts_payers_detail_action_skeleton;
                    ShimmerFrameLayout actionSkeleton = (ShimmerFrameLayout)ViewBindings.findChildViewById(view, resourceName);
                    if (actionSkeleton != null) {
                        resourceName = com.quanerex.android.discounts.payers.PayersViewIds.footer;
                        FooterViewImp footer = (FooterViewImp)ViewBindings.findChildViewById(view, resourceName);
                        if (footer != null) {
                            resourceName = com.quanerex.android.discounts.payers.PayersViewIds.footer_container;
                            LinearLayout footerContainer = (LinearLayout)ViewBindings.findChildViewById(view, resourceName);
                            if (footerContainer != null) {
                                // The root is the coordinator and child lookup cannot find it, so
                                // it is cast directly. This cast runs only after the six earlier
                                // lookups succeed, and a root of another type fails here with
                                // ClassCastException.
                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout)view;
                                resourceName = com.quanerex.android.discounts.payers.PayersViewIds.item_page_flipper;
                                ViewFlipper itemPageFlipper = (ViewFlipper)ViewBindings.findChildViewById(view, resourceName);
                                if (itemPageFlipper != null) {
                                    resourceName = com.quanerex.android.discounts.payers.PayersViewIds.item_page_scroll_view;
                                    NestedScrollView itemPageScrollView = (NestedScrollView)ViewBindings.findChildViewById(view, resourceName);
                                    if (itemPageScrollView != null) {
                                        resourceName = com.quanerex.android.discounts.payers.PayersViewIds.lock_view;
                                        LandingLayout lockView = (LandingLayout)ViewBindings.findChildViewById(view, resourceName);
                                        if (lockView != null) {
                                            resourceName = com.quanerex.android.discounts.payers.PayersViewIds.skeleton_view;
                                            SkeletonView skeletonView = (SkeletonView)ViewBindings.findChildViewById(view, resourceName);
                                            if (skeletonView != null) {
                                                resourceName = com.quanerex.android.discounts.payers.PayersViewIds.snackbar_view;
                                                CoordinatorLayout snackbarView = (CoordinatorLayout)ViewBindings.findChildViewById(view, resourceName);
                                                if (snackbarView != null) {
                                                    resourceName = com.quanerex.android.discounts.payers.PayersViewIds.toolbar;
                                                    Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, resourceName);
                                                    if (toolbar != null) {
                                                        resourceName = com.quanerex.android.discounts.payers.PayersViewIds.toolbar_layout;
                                                        CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout)ViewBindings.findChildViewById(view, resourceName);
                                                        if (toolbarLayout != null) {
                                                            resourceName = com.quanerex.android.discounts.payers.PayersViewIds.toolbar_title;
                                                            TextView toolbarTitle = (TextView)ViewBindings.findChildViewById(view, resourceName);
                                                            if (toolbarTitle != null) {
                                                                // coordinatorLayout is passed twice, once as the
                                                                // root and once for the coordinatorLayout field.
                                                                return new ItemPageMarketBinding(coordinatorLayout, appBar, container, coverImageView, actionSkeleton, footer, footerContainer, coordinatorLayout, itemPageFlipper, itemPageScrollView, lockView, skeletonView, snackbarView, toolbar, toolbarLayout, toolbarTitle);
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

        // This is reached only when some lookup returned null, and resourceName still holds that
        // lookup's ID because the chain stops right after it. For example, with app_bar and
        // container present but cover_image_view absent, the message names the cover image ID.
        // getResourceName returns the full package:type/entry form.
        String name = view.getResources().getResourceName(resourceName);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Inflates the market item page layout with no parent and without attaching it, then binds it.
     * The caller must add getRoot() to a container itself, and because there was no parent, the
     * inflater does not turn the root's layout attributes into layout parameters.
     */
    public static ItemPageMarketBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(com.quanerex.android.discounts.payers.DiscountsPayersLayouts.discounts_payers_item_page_market, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
