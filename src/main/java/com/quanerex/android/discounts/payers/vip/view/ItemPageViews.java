/*
 * Gathers the item page's views into one holder that works with either of two inflated layouts:
 * the regular item page binding or the market binding. The constructor resolves every field once,
 * so callers can keep using the same references without knowing which layout was inflated. The
 * fields are public and final, so they cannot be reassigned, but any of them can be null. When
 * both bindings are null, every field is null, so readers must check before use.
 */
package com.quanerex.android.discounts.payers.vip.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.quanerex.android.discounts.payers.databinding.ItemPageBinding;
import com.quanerex.android.discounts.payers.databinding.ItemPageMarketBinding;
import com.quanerex.android.discounts.payers.detail.view.SkeletonView;
import com.quanerex.android.discounts.payers.detail.view.footer.FooterViewImp;
import com.quanerex.android.discounts.payers.landing.view.LandingLayout;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

import org.jetbrains.annotations.Nullable;

public final class ItemPageViews {
    /**
     * Each field may be null, depending on which binding supplied it; see the constructor for the
     * rules.
     */
    public final AppBarLayout appBarLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final CoordinatorLayout bottomCoordinatorLayout;
    public final LinearLayout containerLayout;
    public final CoordinatorLayout contentCoordinatorLayout;
    public final FooterViewImp footerView;
    public final CanvasImageView imageView;
    public final LandingLayout landingLayout;
    public final NestedScrollView scrollView;
    public final View separatorView;
    public final CoordinatorLayout rootCoordinatorLayout;
    public final SkeletonView skeletonView;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final ViewFlipper viewFlipper;

    /**
     * Either argument may be null. For example, if itemPageBinding is present but its footer is
     * null, footerView falls back to itemPageMarketBinding.footer; if the market binding is also
     * null, footerView stays null.
     */
    public ItemPageViews(@Nullable ItemPageBinding itemPageBinding, @Nullable ItemPageMarketBinding itemPageMarketBinding) {
        // A local null that is used only as the fallback for separatorView.
        View view = null;
        // Each view comes from the item page binding when it has it, otherwise from the market binding.
        this.rootCoordinatorLayout = itemPageBinding != null && itemPageBinding.root != null ? itemPageBinding.root : itemPageMarketBinding != null ? itemPageMarketBinding.rootView : null;
        // The same fallback repeats for each field below. The item page binding's value wins
        // whenever it is non-null, even if a market binding is also given.
        this.footerView = itemPageBinding != null && itemPageBinding.footer != null ? itemPageBinding.footer : itemPageMarketBinding != null ? itemPageMarketBinding.footer : null;
        this.scrollView = itemPageBinding != null && itemPageBinding.itemPageScrollView != null ? itemPageBinding.itemPageScrollView : itemPageMarketBinding != null ? itemPageMarketBinding.itemPageScrollView : null;
        this.toolbar = itemPageBinding != null && itemPageBinding.toolbar != null ? itemPageBinding.toolbar : itemPageMarketBinding != null ? itemPageMarketBinding.toolbar : null;
        this.appBarLayout = itemPageBinding != null && itemPageBinding.appBar != null ? itemPageBinding.appBar : itemPageMarketBinding != null ? itemPageMarketBinding.appBar : null;
        // The binding's coordinatorLayout fills bottomCoordinatorLayout, and on the next line
        // snackbarView fills contentCoordinatorLayout, so the field names differ from the binding
        // names.
        this.bottomCoordinatorLayout = itemPageBinding != null && itemPageBinding.coordinatorLayout != null ? itemPageBinding.coordinatorLayout : itemPageMarketBinding != null ? itemPageMarketBinding.coordinatorLayout : null;
        this.contentCoordinatorLayout = itemPageBinding != null && itemPageBinding.snackbarView != null ? itemPageBinding.snackbarView : itemPageMarketBinding != null ? itemPageMarketBinding.snackbarView : null;
        // The binding's actionSkeleton becomes shimmerLayout, which is separate from the
        // skeletonView assigned further down.
        this.shimmerLayout = itemPageBinding != null && itemPageBinding.actionSkeleton != null ? itemPageBinding.actionSkeleton : itemPageMarketBinding != null ? itemPageMarketBinding.actionSkeleton : null;
        this.viewFlipper = itemPageBinding != null && itemPageBinding.itemPageFlipper != null ? itemPageBinding.itemPageFlipper : itemPageMarketBinding != null ? itemPageMarketBinding.itemPageFlipper : null;
        // The binding's lockView is stored as landingLayout.
        this.landingLayout = itemPageBinding != null && itemPageBinding.lockView != null ? itemPageBinding.lockView : itemPageMarketBinding != null ? itemPageMarketBinding.lockView : null;
        this.containerLayout = itemPageBinding != null && itemPageBinding.container != null ? itemPageBinding.container : itemPageMarketBinding != null ? itemPageMarketBinding.container : null;
        this.skeletonView = itemPageBinding != null && itemPageBinding.skeletonView != null ? itemPageBinding.skeletonView : itemPageMarketBinding != null ? itemPageMarketBinding.skeletonView : null;
        this.titleView = itemPageBinding != null && itemPageBinding.toolbarTitle != null ? itemPageBinding.toolbarTitle : itemPageMarketBinding != null ? itemPageMarketBinding.toolbarTitle : null;
        this.imageView = itemPageBinding != null && itemPageBinding.coverImageView != null ? itemPageBinding.coverImageView : itemPageMarketBinding != null ? itemPageMarketBinding.coverImageView : null;
        // The separator has no market fallback. It comes only from the item page binding's
        // coverDimmerView and is null whenever that binding is null.
        this.separatorView = itemPageBinding != null ? itemPageBinding.coverDimmerView : view;
    }
}
