/*
 * Runs one deferred fragment action, chosen by the mode given at construction. Mode 0 triggers the
 * fragment's scheduled refresh, 1 shows a long success snackbar under the fragment's snackbar
 * parent, 2 asks the presenter to reload, and any other value plays a one-off peek animation on
 * the scanner activity. All fragment state is read when the runnable runs, not when it is built,
 * so it sees whatever views and presenter are current then.
 */
package com.quanerex.android.instore.buyerqr.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import com.quanerex.android.andesui.snackbar.AndesSnackbar;
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration;
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType;
import com.quanerex.android.instore.StringResources;
import com.quanerex.android.instore.framework.di.providers.melidata.MelidataProvider;
import com.quanerex.android.instore.framework.melidata.tracks.ScreenRouterTrack;
import com.quanerex.android.instore.scanner.ui.ScannerActivity;

public final class BuyerQrDelayedRunnable implements Runnable {

    public final BuyerQrFragment fragment;

    public final int mode;

    public BuyerQrDelayedRunnable(BuyerQrFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        BuyerQrFragment buyerQrFragment = fragment;
        switch(mode) {
            case 0:
                buyerQrFragment.onScheduledRefresh();
                break;
            case 1:
                new AndesSnackbar(buyerQrFragment.getContext(), buyerQrFragment.snackbarParent, AndesSnackbarType.SUCCESS, buyerQrFragment.getResources().getString(StringResources.instore_qr_card_success_save_congrats), AndesSnackbarDuration.LONG).n();
                break;
            case 2:
                ((BuyerQrPresenter) buyerQrFragment.delegate.presenter).reload();
                break;
            default:
                ScannerActivity scannerActivity = buyerQrFragment.scannerActivity;
                // The peek runs only when one is pending and both the activity and its peek view
                // are still usable. Otherwise the pending flag stays set and nothing is tracked,
                // so a later run can still play it.
                if (scannerActivity != null && scannerActivity.peekPending && scannerActivity.peekView != null
                        && !scannerActivity.isFinishing() && !scannerActivity.isDestroyed()) {
                    // Lift the view, drop it back and leave it slightly raised
                    ObjectAnimator riseAnimator = ObjectAnimator.ofFloat(scannerActivity.peekView, "translationY",
                            new float[]{0.0F, -300.0F});
                    riseAnimator.setDuration(200L);
                    riseAnimator.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
                    Animator returnAnimator = ObjectAnimator.ofFloat(scannerActivity.peekView, "translationY",
                            new float[]{-300.0F, 0.0F});
                    returnAnimator.setStartDelay(250L);
                    ObjectAnimator settleAnimator = ObjectAnimator.ofFloat(scannerActivity.peekView, "translationY",
                            new float[]{0.0F, -40.0F});
                    (scannerActivity.peekAnimator = new AnimatorSet()).play(riseAnimator);
                    scannerActivity.peekAnimator.play(returnAnimator).after(riseAnimator);
                    scannerActivity.peekAnimator.play(settleAnimator).after(returnAnimator);
                    scannerActivity.peekAnimator.setStartDelay(500L);
                    scannerActivity.peekAnimator.start();
                    // The flag is cleared after start so a later default-mode run doesn't replay
                    // the peek. The tracking event fires only together with the animation.
                    scannerActivity.peekPending = false;
                    MelidataProvider.provide()
                            .track(new ScreenRouterTrack("is_instore_experiment_design_in_qrc_enabled", "1"), null);
                }
                break;
        }
    }
}
