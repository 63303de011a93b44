/*
 * Provides the two completion callbacks that MobileActionObserver passes to
 * ViewTextUtils.runMobileAction: index 0 handles completion and any other index handles failure.
 * Both hide and stop the spinner and clear the view model's mobile-action-running flag. Only the
 * failure branch shows the title and list again and moves the view state to an error built from
 * the Throwable. After a successful completion, the title and list that the observer hid stay
 * hidden.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputoptions;

import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Mobile action callbacks: index 0 handles completion, any other index handles failure.
 */
public final class MobileActionCallbacks implements Function1<Object, Object> {

    /**
     * Fixed at construction; the observer creates one instance with 0 and one with 1.
     */
    public final int callbackIndex;
    public final InputOptionsActivity activity;

    public MobileActionCallbacks(InputOptionsActivity inputOptionsActivity, int i) {
        this.callbackIndex = i;
        this.activity = inputOptionsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.callbackIndex) {
            case 0:
                final Unit unit = (Unit) obj;
                int i = InputOptionsActivity.DEFAULT_INDEX;
                // 8 is View.GONE; z0 is then called on the spinner.
                this.activity.indicatorIndeterminate.setVisibility(8);
                this.activity.indicatorIndeterminate.z0();
                ((InputOptionsViewModel) this.activity.viewModel).setIsMobileActionRunning(false);
                // Hands back the Unit it received, so the result is whatever the caller passed in.
                return unit;
            default:
                final Throwable th2 = (Throwable) obj;
                int i2 = InputOptionsActivity.DEFAULT_INDEX;
                // The error response is built from the Throwable before any view changes.
                final ErrorResponse buildErrorResponse =
                        ((InputOptionsViewModel) this.activity.viewModel).buildErrorResponse(
                                th2);
                this.activity.indicatorIndeterminate.setVisibility(8);
                this.activity.indicatorIndeterminate.z0();
                // 0 is View.VISIBLE, which restores the title and list that MobileActionObserver
                // hid.
                this.activity.titleView.setVisibility(0);
                this.activity.optionsList.setVisibility(0);
                ((InputOptionsViewModel) this.activity.viewModel).setIsMobileActionRunning(false);
                ((InputOptionsViewModel) this.activity.viewModel).setViewStateAsError(
                        buildErrorResponse);
                // Always returns Unit.INSTANCE, since the Throwable is not passed on.
                return Unit.INSTANCE;
        }
    }
}
