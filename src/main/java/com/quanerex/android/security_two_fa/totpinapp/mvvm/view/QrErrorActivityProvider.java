/*
 * A no-argument function class that serves QrErrorActivity as two lambdas, chosen by lambdaId. Id
 * 0 returns a new QrErrorViewModelFactory bound to the activity. Any other id inflates
 * QrErrorBinding with the activity's layout inflater.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.view;

import com.quanerex.android.security_two_fa.totpinapp.databinding.QrErrorBinding;

import kotlin.jvm.functions.Function0;

public final class QrErrorActivityProvider implements Function0 {
    public final int lambdaId;
    public final QrErrorActivity activity;

    public QrErrorActivityProvider(QrErrorActivity activity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        QrErrorActivity qrErrorActivity = this.activity;
        switch (this.lambdaId) {
            case 0: {
                int marker = QrErrorActivity.stableMarker;
                return new QrErrorViewModelFactory(qrErrorActivity);
            }
            default: {
                int marker = QrErrorActivity.stableMarker;
                return QrErrorBinding.inflate(qrErrorActivity.getLayoutInflater());
            }
        }
    }
}
