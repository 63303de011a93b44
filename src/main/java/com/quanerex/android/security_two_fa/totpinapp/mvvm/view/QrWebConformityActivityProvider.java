/*
 * A no-argument function class that serves QrWebConformityActivity as two lambdas, chosen by
 * lambdaId. Id 0 inflates TotpQrConformityBinding with the activity's layout inflater. Any other
 * id returns a new QrWebConformityViewModelFactory bound to the activity.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.view;

import com.quanerex.android.security_two_fa.totpinapp.databinding.TotpQrConformityBinding;

import kotlin.jvm.functions.Function0;

public final class QrWebConformityActivityProvider implements Function0 {
    public final int lambdaId;
    public final QrWebConformityActivity activity;

    public QrWebConformityActivityProvider(QrWebConformityActivity activity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        QrWebConformityActivity qrWebConformityActivity = this.activity;
        switch (this.lambdaId) {
            case 0: {
                int marker = QrWebConformityActivity.DEFAULT_VALUE;
                return TotpQrConformityBinding.inflate(qrWebConformityActivity.getLayoutInflater());
            }
            default: {
                int marker = QrWebConformityActivity.DEFAULT_VALUE;
                return new QrWebConformityViewModelFactory(qrWebConformityActivity);
            }
        }
    }
}
