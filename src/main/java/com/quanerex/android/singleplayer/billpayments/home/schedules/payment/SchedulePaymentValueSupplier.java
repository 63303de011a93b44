/*
 * Wraps one of two static view model calls as a no-argument Kotlin function, binding the view
 * model and two strings up front so the call can run later; invoke returns whatever the chosen
 * call returns.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.payment;

import kotlin.jvm.functions.Function0;

public final class SchedulePaymentValueSupplier implements Function0 {
    public final int kind;
    public final SchedulePaymentViewModel viewModel;
    public final String first;
    public final String second;

    public SchedulePaymentValueSupplier(SchedulePaymentViewModel schedulePaymentViewModel, String str, String str2, int i) {
        this.kind = i;
        this.viewModel = schedulePaymentViewModel;
        this.first = str;
        this.second = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls launchScreenReviewData and any other kind calls launchPayout, each with the
        // same two strings in the same order.
        switch (this.kind) {
            case 0:
                return SchedulePaymentViewModel.launchScreenReviewData(this.viewModel, this.first, this.second);
            default:
                return SchedulePaymentViewModel.launchPayout(this.viewModel, this.first, this.second);
        }
    }
}
