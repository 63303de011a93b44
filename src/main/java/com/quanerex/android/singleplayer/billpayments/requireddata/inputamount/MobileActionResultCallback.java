/*
 * Kotlin Function1 used as both result callbacks of a mobile action started from the amount
 * screen, chosen by type code: 0 for success, any other value for error. Both paths stop the
 * continue button's loading state and clear the view model's running flag. The error path also
 * turns the Throwable into an ErrorResponse and sets it as the view's error state. Each path
 * returns Unit.INSTANCE, as a Kotlin Unit function must.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputamount;

import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MobileActionResultCallback implements Function1 {

    public final InputAmountActivity activity;

    public final int type;

    public MobileActionResultCallback(final InputAmountActivity activity, final int i) {
        type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                final Unit unit = (Unit) obj;
                activity.continueButton.setLoading(false);
                ((InputAmountViewModel) activity.viewModel).setIsMobileActionRunning(false);
                return Unit.INSTANCE;
            default:
                final Throwable throwable = (Throwable) obj;
                final int i = InputAmountActivity.DEFAULT_VALUE;
                // The error response is built first and applied last, after the button and the
                // running flag have been reset.
                final ErrorResponse buildErrorResponse =
                    ((InputAmountViewModel) activity.viewModel).buildErrorResponse(throwable);
                activity.continueButton.setLoading(false);
                ((InputAmountViewModel) activity.viewModel).setIsMobileActionRunning(false);
                ((InputAmountViewModel) activity.viewModel).setViewStateAsError(buildErrorResponse);
                return Unit.INSTANCE;
        }
    }
}
