/*
 * A no-argument function class that serves QrEnrollmentActivity as two lambdas, chosen by
 * lambdaId. Id 0 inflates QrEnrollmentBinding with the activity's layout inflater. Any other id
 * returns a new QrEnrollmentViewModelFactory. The ids run the opposite way from
 * EnrollmentTokenActivityProvider, where 0 builds the factory.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.view;

import com.quanerex.android.security_two_fa.totpinapp.databinding.QrEnrollmentBinding;

import kotlin.jvm.functions.Function0;

public final class QrEnrollmentActivityProvider implements Function0 {
    public final int lambdaId;
    public final QrEnrollmentActivity activity;

    public QrEnrollmentActivityProvider(QrEnrollmentActivity activity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        QrEnrollmentActivity qrEnrollmentActivity = this.activity;
        switch (this.lambdaId) {
            case 0: {
                int marker = QrEnrollmentActivity.NO_REQUEST;
                return QrEnrollmentBinding.inflate(qrEnrollmentActivity.getLayoutInflater());
            }
            default: {
                int marker = QrEnrollmentActivity.NO_REQUEST;
                return new QrEnrollmentViewModelFactory(qrEnrollmentActivity);
            }
        }
    }
}
