/*
 * When the card's exit animation ends, removes the bank card from the card container, shows the
 * account form again and slides the selector back in. It undoes the add-card listener, which
 * inflated the card into this same container.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;

import com.quanerex.android.mp_withdrawbank.withdraw_bank.AnimationResourceIds;

/* package */ class RemoveCardLayoutAnimationListener implements Animation.AnimationListener {

    private final AddBankAccountActivity activity;
    private final OvershootInterpolator interpolator;

    RemoveCardLayoutAnimationListener(final AddBankAccountActivity activity, final OvershootInterpolator interpolator) {
        this.activity = activity;
        this.interpolator = interpolator;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
        // do nothing
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // Removes the last child, which is where the card was attached. This assumes the container
        // has at least one child, since an empty container gives index -1.
        activity.cardContainer.removeViewAt(activity.cardContainer.getChildCount() - 1);
        activity.accountLayouts.formView.setVisibility(View.VISIBLE);

        // Despite the variable name, this loads the slide-in-from-left animation, with the same
        // 400 ms duration and interpolator as the card's entry.
        final Animation from_right_animation = AnimationUtils.loadAnimation(activity, AnimationResourceIds.mp_withdrawbank_withdraw_bank_withdraw_bank_trans_slide_in_from_left);
        from_right_animation.setDuration(400);
        from_right_animation.setInterpolator(interpolator);

        activity.accountLayouts.selectorView.startAnimation(from_right_animation);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
        // do nothing
    }
}
