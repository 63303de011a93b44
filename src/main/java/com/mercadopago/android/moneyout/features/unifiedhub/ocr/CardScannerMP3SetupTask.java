/*
 * Runnable that shows the ready state on CardScannerMP3Activity in two timed steps. An action 0
 * task only posts, one second later, an action 1 task with the same binding, activity and status.
 * That task sets the status badge to a ReadyBadgeContent for the TextSextet, marks the overlay
 * successful and redraws it, then posts a CardScannerMP3Task with action 0, which finishes the
 * activity after another second.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mercadopago.android.moneyout.databinding.CardScannerMP3Binding;
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.ViewUtils.ScannerFrameView;

import kotlin.jvm.functions.Function2;

public final class CardScannerMP3SetupTask implements Runnable {

    public final int action;
    public final CardScannerMP3Binding binding;
    public final CardScannerMP3Activity activity;
    public final ScanOutcome.TextSextet status;

    /**
     * Argument order alone selects the step: binding first gives action 1, the final display step.
     */
    public CardScannerMP3SetupTask(CardScannerMP3Binding binding1, CardScannerMP3Activity activity1, ScanOutcome.TextSextet status1) {
        action = 1;
        binding = binding1;
        activity = activity1;
        status = status1;
    }
    /**
     * Activity first gives action 0, the delay step that schedules the other constructor's task.
     */
    public CardScannerMP3SetupTask(CardScannerMP3Activity activity1, CardScannerMP3Binding binding1, ScanOutcome.TextSextet status1) {
        action = 0;
        activity = activity1;
        binding = binding1;
        status = status1;
    }

    @Override
    public final void run() {
        CardScannerMP3Activity activity = this.activity;
        ScanOutcome.TextSextet status = this.status;
        CardScannerMP3Binding binding = this.binding;
        switch (action) {
            case 0:
                activity.mainHandler.postDelayed(new CardScannerMP3SetupTask(binding, activity, status), 1000L);
                return;
            default:
                String[] permissions = CardScannerMP3Activity.REQUIRED_PERMISSIONS;
                // Wraps ReadyBadgeContent as a composable lambda under the same key that
                // ReadyBadgeContent passes to traceEventStart.
                Function2 content = (Function2)ComposableLambdaKt.composableLambdaInstance(646280952, true, new ReadyBadgeContent(status));
                binding.composeViewCardScannerStatus.setContent(content);
                ScannerFrameView overlay = activity.cardOverlayView;
                if (overlay != null) {
                    // isSuccess is set before invalidate so the requested redraw sees the success
                    // flag.
                    overlay.isSuccess = true;
                    overlay.invalidate();
                }

                // Finishing is delayed one second so the ready badge and overlay stay visible
                // before the activity closes.
                activity.mainHandler.postDelayed((new CardScannerMP3Task(activity, 0)), 1000L);
        }
    }
}
