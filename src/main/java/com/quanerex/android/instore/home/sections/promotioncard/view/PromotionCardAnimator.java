/*
 * Switches a bound promotion card from its shimmer skeleton to its content once both flags are
 * true. bindContent clears the flags, and the image-load callbacks set isOnScreen and then call
 * updateVisibility. If the skeleton is absent or not visible, every content view that is not GONE
 * is made visible at once. Otherwise the content is set INVISIBLE, the skeleton becomes GONE, and
 * the background fades in over 830 ms. ShowAnimationListener then reveals the rest.
 */
package com.quanerex.android.instore.home.sections.promotioncard.view;

import android.view.View;
import android.widget.ImageView;

import com.quanerex.android.instore.home.sections.promotioncard.model.PromotionCardResponse;
import com.quanerex.android.instore.home.sections.promotioncard.view.component.BrandCounter;
import com.quanerex.android.instore.home.sections.promotioncard.view.component.BrandListLayout;
import com.quanerex.android.instore.home.sections.promotioncard.view.component.BrandView;

public class PromotionCardAnimator {
    /**
     * Both this and isOnScreen must be true before updateVisibility does anything; bindContent
     * resets both to false on every real rebind.
     */
    public boolean isReady;
    /**
     * Set to true by both onLoaded and onLoadFailed, so a failed image load still leads to a
     * reveal attempt.
     */
    public boolean isOnScreen;
    /**
     * Holds the last bound content, which bindContent compares against. resetContent sets it to
     * null so that the next bind always rebinds.
     */
    public PromotionCardResponse response;

    /**
     * The argument must be a PromotionCardViewHolder or the cast throws ClassCastException. The
     * method is a no-op until both flags are set.
     */
    public final void updateVisibility(LoadableView loadableView) {
        if (this.isReady && this.isOnScreen) {
            PromotionCardViewHolder viewHolder = (PromotionCardViewHolder)loadableView;
            // 0 is View.VISIBLE. A null shimmer means the skeleton was never inflated, so there is
            // nothing to swap out.
            if (viewHolder.shimmerLayout == null || viewHolder.shimmerLayout.getVisibility() != 0) {
                // Skeleton already gone: just show whatever is not GONE.
                BrandListLayout cachedBrandsView1 = viewHolder.brandsView;
                // 8 is View.GONE. Views hidden because their content is empty stay GONE, and any
                // other state, including INVISIBLE, becomes VISIBLE.
                if (cachedBrandsView1.getVisibility() != 8) {
                    cachedBrandsView1.setVisibility(0);
                    BrandCounter counter = cachedBrandsView1.counter;
                    int childCount = cachedBrandsView1.getChildCount();
                    // The getClass() result is discarded; the call only makes a null counter throw
                    // NullPointerException.
                    counter.getClass();

                    // Only BrandView children are made visible; any other child keeps its current
                    // visibility.
                    for(int i = 0; i < childCount; ++i) {
                        View child = cachedBrandsView1.getChildAt(i);
                        if (child instanceof BrandView) {
                            child.setVisibility(0);
                        }
                    }
                }

                ImageView cachedBackgroundView1 = viewHolder.backgroundImageView;
                if (cachedBackgroundView1.getVisibility() != 8) {
                    cachedBackgroundView1.setVisibility(0);
                }

                View cachedTitleView1 = viewHolder.titleView;
                if (cachedTitleView1.getVisibility() != 8) {
                    cachedTitleView1.setVisibility(0);
                }

                View footerView = viewHolder.footerView;
                if (footerView.getVisibility() != 8) {
                    footerView.setVisibility(0);
                }

            } else {
                // Skeleton still showing: hide content, drop the skeleton and fade the content in.
                BrandListLayout brandsView = viewHolder.brandsView;
                // 4 is View.INVISIBLE. It keeps the views' layout space, so the card keeps its
                // size while the skeleton is removed and the background fades.
                brandsView.setVisibility(4);
                BrandCounter brandCounter = brandsView.counter;
                int childCount = brandsView.getChildCount();
                brandCounter.getClass();

                for(int i = 0; i < childCount; ++i) {
                    View child = brandsView.getChildAt(i);
                    if (child instanceof BrandView) {
                        child.setVisibility(4);
                    }
                }

                ImageView backgroundView = viewHolder.backgroundImageView;
                // fadeIn sets this view VISIBLE again and animates its alpha from 0. The other
                // views stay INVISIBLE until the fade ends.
                backgroundView.setVisibility(4);
                View cachedTitleView = viewHolder.titleView;
                cachedTitleView.setVisibility(4);
                View cachedFooterView = viewHolder.footerView;
                cachedFooterView.setVisibility(4);
                // The skeleton is only hidden, not removed, so resetContent can show the same
                // instance again.
                viewHolder.shimmerLayout.setVisibility(8);
                // When the 830 ms fade ends, ShowAnimationListener shows the brands and fades in
                // the title and footer, but only those still INVISIBLE.
                PromotionCardViewHolder.fadeIn(backgroundView, 830L, new ShowAnimationListener(viewHolder));
            }
        }
    }
}
