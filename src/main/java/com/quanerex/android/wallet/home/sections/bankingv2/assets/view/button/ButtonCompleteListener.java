/*
 * Ends the button's loading sequence: when the final icon animation finishes, it tells the owning
 * assets section, if one is attached, that the button animation is done.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.assets.view.button;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.quanerex.android.wallet.home.sections.bankingv2.assets.view.BankingAssetsSection;

public class ButtonCompleteListener extends AnimatorListenerAdapter {
    public final ButtonProgress progress;

    public ButtonCompleteListener(final ButtonProgress button) {
        progress = button;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        // Dropping the listeners first keeps this end callback from firing again if the same
        // animator is run later.
        animation.removeAllListeners();

        final BankingAssetsSection assetsView = progress.assetsView;
        if (assetsView != null) {
            assetsView.onButtonAnimationFinished();
        }
    }
}
