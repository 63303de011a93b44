/*
 * Slides an installment badge pill into place. It first shifts the badge to the right by a quarter
 * of its usable width, then starts a spring on the badge and a 600 ms value animator whose end
 * listener is built with the view holder.
 */
package com.mercadopago.android.px.internal.features.one_tap.installments;

import android.animation.ValueAnimator;
import android.view.View;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.AnimatorUpdateHandler;
import com.mercadopago.android.px.core.presentation.ui.CallbackAnimatorListener;
import com.mercadopago.android.px.internal.features.one_tap.experimental.presentation.SpringEffect;
import com.mercadopago.android.px.internal.features.one_tap.experimental.presentation.TranslationSpringEffect;

public final class BadgeSlideRunnable implements Runnable {
    public final View view;
    public final AndesBadgePill badgePill;
    public final int startOffset;
    public final int endOffset;
    public final InstallmentViewHolder viewHolder;

    public BadgeSlideRunnable(View view, AndesBadgePill badgePill, int startOffset, int endOffset,
            InstallmentViewHolder viewHolder) {
        this.view = view;
        this.badgePill = badgePill;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void run() {
        View badge = this.badgePill;
        // The usable width excludes both offsets; before layout getWidth returns 0, so the result
        // is negative.
        int width = badge.getWidth() - this.startOffset - this.endOffset;
        // Integer division truncates before the conversion to float: a width of 200 with offsets
        // 20 and 20 gives 160 / 4 = 40 px, and a width of 163 also gives 40.
        badge.setTranslationX(width / 4);
        SpringEffect spring = new TranslationSpringEffect(0.7f, 80.0f, badge, 0.0f);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(600L);
        animator.addUpdateListener(new AnimatorUpdateHandler(badge, 4));
        animator.addListener(new CallbackAnimatorListener(null, new BadgeAnimationEndCallback(this.viewHolder), null,
                null, 13, null));
        // The spring's animation is started before the value animator, so both begin in the same
        // run.
        spring.getAnimation().e();
        animator.start();
    }
}
