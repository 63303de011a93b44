/*
 * Kotlin callback that ends a mobile action on InputOptionDebtActivity by reaching into its public
 * spinner, label, list and view model fields.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputoptionsdebt;

import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultHandler2 implements Function1 {

    /**
     * Fixed at construction; it picks the branch in invoke.
     */
    public final int mode;
    public final InputOptionDebtActivity activity;

    public ResultHandler2(InputOptionDebtActivity inputOptionDebtActivity, int i) {
        this.mode = i;
        this.activity = inputOptionDebtActivity;
    }

    // Mode 0 handles a finished mobile action, any other mode a failed one
    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // 8 is View.GONE; the spinner is hidden before the running flag is cleared.
                this.activity.spinner.setVisibility(8);
                this.activity.spinner.z0();
                this.activity.viewModel.setIsMobileActionRunning(false);
                return Unit.INSTANCE;
            default:
                // obj must be a Throwable here, or the cast throws; the error response is built
                // before any view changes.
                ErrorResponse errorResponseBuildErrorResponse = this.activity.viewModel.buildErrorResponse((Throwable) obj);
                this.activity.spinner.setVisibility(8);
                this.activity.spinner.z0();
                // 0 is View.VISIBLE: the label and option list are made visible together with the
                // error state set below.
                this.activity.labelView.setVisibility(0);
                this.activity.optionsList.setVisibility(0);
                this.activity.viewModel.setIsMobileActionRunning(false);
                this.activity.viewModel.setViewStateAsError(errorResponseBuildErrorResponse);
                return Unit.INSTANCE;
        }
    }
}
