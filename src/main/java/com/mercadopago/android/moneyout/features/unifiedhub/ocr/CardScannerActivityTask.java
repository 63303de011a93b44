/*
 * Runnable posted on CardScannerActivity's handler that performs one scanner step chosen by the
 * action code given at construction. Action 0 handles a failed attempt and action 2 a timeout:
 * each stops the overlay animation, notifies the view model and, one second later, posts action 3
 * or 4. Actions 3 and 4 restart card analysis and set the view model idle. Action 1 finishes the
 * activity. All state between steps lives in the activity and its view model.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr;

import androidx.camera.core.ImageAnalysis;

import com.mercadopago.android.moneyout.features.unifiedhub.ocr.ViewUtils.ScannerFrameView;

public final class CardScannerActivityTask implements Runnable {

    public final int action;
    public final CardScannerActivity activity;

    public CardScannerActivityTask(CardScannerActivity activity1, int action1) {
        action = action1;
        activity = activity1;
    }

    @Override
    public final void run() {
        CardScannerActivity activity = this.activity;
        switch (action) {
            case 0: {
                String[] permissions = CardScannerActivity.REQUIRED_PERMISSIONS;
                // If the status value is already a TextSextet, the task does nothing: no failure
                // is reported and no retry is scheduled.
                if (activity.getCardScannerViewModel().getStatus().getValue() instanceof ScanOutcome.TextSextet) {
                    return;
                } else {
                    ImageAnalysis analysis = activity.imageAnalysis;
                    if (analysis != null) {
                        analysis.E();
                    }

                    ScannerFrameView overlay = activity.scanOverlay;
                    if (overlay != null) {
                        int defaultValue = ScannerFrameView.DEFAULT_VALUE;
                        overlay.stopAnimation(false);
                    }

                    // The failure is reported before the retry is posted, so the view model holds
                    // the failed state during the one-second pause.
                    activity.getCardScannerViewModel().onAttemptFail();
                    // After 1000 ms the action 3 task restarts analysis and returns the view model
                    // to idle; action 0 never restarts analysis itself.
                    activity.handler.postDelayed(new CardScannerActivityTask(activity, 3), 1000L);
                    return;
                }
            }
            case 1: {
                String[] permissions = CardScannerActivity.REQUIRED_PERMISSIONS;
                activity.finish();
                return;
            }
            case 2: {
                String[] permissions = CardScannerActivity.REQUIRED_PERMISSIONS;
                // Timeout handling runs only while the status is a TextPair; any other value,
                // including null, makes the task a no-op.
                if (!(activity.getCardScannerViewModel().getStatus().getValue() instanceof ScanOutcome.TextPair)) {
                    return;
                }

                ScannerFrameView overlay = activity.scanOverlay;
                if (overlay != null) {
                    int defaultValue = ScannerFrameView.DEFAULT_VALUE;
                    overlay.stopAnimation(false);
                }

                activity.getCardScannerViewModel().onTimeOut();
                // Action 4 falls to the default branch, which does the same as action 3.
                activity.handler.postDelayed(new CardScannerActivityTask(activity, 4), 1000L);
                return;
            }
            case 3: {
                String[] permissions = CardScannerActivity.REQUIRED_PERMISSIONS;
                activity.startCardAnalysis();
                activity.getCardScannerViewModel().onIdle();
                return;
            }
            // Reached by action 4 and by any code outside 0 to 3.
            default: {
                String[] permissions = CardScannerActivity.REQUIRED_PERMISSIONS;
                activity.startCardAnalysis();
                activity.getCardScannerViewModel().onIdle();
            }
        }
    }
}
