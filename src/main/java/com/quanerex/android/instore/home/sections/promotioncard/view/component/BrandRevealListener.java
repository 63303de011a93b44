/*
 * Chains brand reveals: when one brand's fade-in ends, it asks the same container to reveal the
 * next index. The container's child-count check stops the chain after the last child.
 */
package com.quanerex.android.instore.home.sections.promotioncard.view.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class BrandRevealListener extends AnimatorListenerAdapter {

    public final BrandListLayout container;

    public final int index;

    public BrandRevealListener(BrandListLayout container, int index) {
        this.container = container;
        this.index = index;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        container.showBrand(index + 1);
    }
}
