/*
 * Runnable posted on CardScannerMP3Activity's mainHandler that runs one scanner step chosen by its
 * action code. Action 0 finishes the activity. Action 1 handles a failed attempt and action 2 a
 * timeout: each stops the overlay animation and notifies the view model, then posts action 4 or
 * action 3 after one second. Actions 3 and 4 restart card analysis and set the view model back to
 * idle. The activity and its view model carry all state between steps.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr;

import androidx.camera.core.ImageAnalysis;

import com.mercadopago.android.moneyout.features.unifiedhub.ocr.ViewUtils.ScannerFrameView;
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.domain.models.CardScannerConfigurationModel;

public final class CardScannerMP3Task implements Runnable {

    public final int action;
    public final CardScannerMP3Activity activity;

    public CardScannerMP3Task(CardScannerMP3Activity activity1, int action1) {
        action = action1;
        activity = activity1;
    }

    @Override
    public final void run() {
        CardScannerMP3Activity activity = this.activity;
        boolean isLastAttempt;
        switch (action) {
            case 0: {
                String[] permissions = CardScannerMP3Activity.REQUIRED_PERMISSIONS;
                activity.finish();
                return;
            }
            case 1: {
                String[] permissions = CardScannerMP3Activity.REQUIRED_PERMISSIONS;
                // A TextSextet status means a result is already present, so no failure is reported
                // and no retry is posted.
                if (activity.getViewModel().getStatus().getValue() instanceof ScanOutcome.TextSextet) {
                    return;
                } else {
                    ImageAnalysis analysis = activity.imageAnalysis;
                    if (analysis != null) {
                        analysis.E();
                    }

                    // onAttemptFail is called before getAmountAttempts is read, so the comparison
                    // below sees any change it makes to the count.
                    activity.getViewModel().onAttemptFail();
                    ScannerFrameView overlay = activity.cardOverlayView;
                    if (overlay != null) {
                        CardScannerConfigurationModel configurationModel = activity.getViewModel().getConfigurationModel();
                        if (configurationModel != null) {
                            int amountAttempts = activity.getViewModel().getAmountAttempts();
                            Integer attempts = configurationModel.getAttempts();
                            // This is the last attempt only when the configuration sets attempts
                            // and the running count equals it exactly; e.g. a limit of 3 with
                            // count 3 gives true, while count 2 or a null limit gives false.
                            isLastAttempt = attempts != null && amountAttempts == attempts.intValue();

                        } else {
                            // With no configuration model the flag is false, so stopAnimation is
                            // told this is not the last attempt.
                            isLastAttempt = false;
                        }

                        overlay.stopAnimation(isLastAttempt);
                    }

                    // One second later action 4 reaches the default branch, which restarts
                    // analysis.
                    activity.mainHandler.postDelayed(new CardScannerMP3Task(activity, 4), 1000L);
                    return;
                }
            }
            case 2: {
                String[] permissions = CardScannerMP3Activity.REQUIRED_PERMISSIONS;
                // Timeout handling applies only to a TextPair status; any other value, or null,
                // ends the task.
                if (!(activity.getViewModel().getStatus().getValue() instanceof ScanOutcome.TextPair)) {
                    return;
                }

                ScannerFrameView overlay = activity.cardOverlayView;
                if (overlay != null) {
                    // Unlike the failure path, a timeout always passes true to stopAnimation,
                    // whatever the attempt count.
                    overlay.stopAnimation(true);
                }

                activity.getViewModel().onTimeOut();
                // After 1000 ms action 3 restarts analysis and returns the view model to idle.
                activity.mainHandler.postDelayed(new CardScannerMP3Task(activity, 3), 1000L);
                return;
            }
            case 3: {
                String[] permissions = CardScannerMP3Activity.REQUIRED_PERMISSIONS;
                activity.startCardAnalysis();
                activity.getViewModel().onIdle();
                return;
            }
            // Action 4 and any code above it land here and do the same as action 3.
            default: {
                String[] permissions = CardScannerMP3Activity.REQUIRED_PERMISSIONS;
                activity.startCardAnalysis();
                activity.getViewModel().onIdle();
            }
        }
    }
}
