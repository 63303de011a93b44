/*
 * Finishes the reveal begun in updateVisibility's skeleton path once the background fade-in ends.
 * It only touches views still INVISIBLE (4), so views hidden as GONE for empty content stay
 * hidden. The brand list is made visible and handed to showBrand starting at index 0. The title
 * and footer each fade in over 320 ms, with no further listener.
 */
package com.quanerex.android.instore.home.sections.promotioncard.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.quanerex.android.instore.home.sections.promotioncard.view.component.BrandCounter;
import com.quanerex.android.instore.home.sections.promotioncard.view.component.BrandListLayout;

public class ShowAnimationListener extends AnimatorListenerAdapter {
    public final PromotionCardViewHolder viewHolder;

    public ShowAnimationListener(PromotionCardViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        PromotionCardViewHolder localViewHolder = this.viewHolder;
        BrandListLayout brandsView = localViewHolder.brandsView;
        if (4 == brandsView.getVisibility()) {
            brandsView.setVisibility(View.VISIBLE);
            BrandCounter counter = brandsView.counter;
            // The getClass() result is discarded; the call only makes a null counter throw.
            counter.getClass();
            brandsView.showBrand(0);
        }

        View titleView = localViewHolder.titleView;
        if (4 == titleView.getVisibility()) {
            // A null listener is passed, so this fade does not chain any further reveal.
            PromotionCardViewHolder.fadeIn(titleView, 320L, (ShowAnimationListener)null);
        }

        View footerView = localViewHolder.footerView;
        if (4 == footerView.getVisibility()) {
            PromotionCardViewHolder.fadeIn(footerView, 320L, (ShowAnimationListener)null);
        }

    }
}
