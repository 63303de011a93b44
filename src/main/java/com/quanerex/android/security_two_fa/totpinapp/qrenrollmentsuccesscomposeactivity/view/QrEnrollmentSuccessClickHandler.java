/*
 * A click callback for the success screen. Calling invoke dismisses the success view through the
 * activity's synthetic accessor for dismissSuccess and then returns Unit.
 * QrEnrollmentSuccessComposeContent builds one instance with 0 and another with 1 and passes both
 * to QrEnrollmentSuccessScreen.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrenrollmentsuccesscomposeactivity.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QrEnrollmentSuccessClickHandler implements Function0 {
    public final int switching_field;
    public final QrEnrollmentSuccessComposeActivity activity;

    public QrEnrollmentSuccessClickHandler(QrEnrollmentSuccessComposeActivity activity, int switching_field) {
        this.switching_field = switching_field;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        QrEnrollmentSuccessComposeActivity qrEnrollmentSuccessComposeActivity;
        // Both branches make the same dismissSuccess call, so the constructor's int does not
        // change what a click does.
        switch (this.switching_field) {
            case 0:
                qrEnrollmentSuccessComposeActivity = this.activity;
                QrEnrollmentSuccessComposeActivity.access$dismissSuccess(qrEnrollmentSuccessComposeActivity);
                break;
            default:
                qrEnrollmentSuccessComposeActivity = this.activity;
                QrEnrollmentSuccessComposeActivity.access$dismissSuccess(qrEnrollmentSuccessComposeActivity);
                break;
        }
        return Unit.INSTANCE;
    }
}
