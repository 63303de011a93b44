/*
 * A no-argument function class that serves QrConformityWebViewActivity as two lambdas, chosen by
 * lambdaId. Id 0 inflates TotpQrConformityWebviewBinding with the activity's layout inflater. Any
 * other id returns a new QrConformityWebViewViewModelFactory bound to the activity.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrConformityWebView.ui.view;

import com.quanerex.android.security_two_fa.totpinapp.databinding.TotpQrConformityWebviewBinding;

import kotlin.jvm.functions.Function0;

public final class QrConformityWebViewActivityProvider implements Function0 {
    public final int lambdaId;
    public final QrConformityWebViewActivity activity;

    public QrConformityWebViewActivityProvider(QrConformityWebViewActivity activity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        QrConformityWebViewActivity qrConformityWebViewActivity = this.activity;
        switch (this.lambdaId) {
            case 0: {
                int marker = QrConformityWebViewActivity.initialValue;
                return TotpQrConformityWebviewBinding.inflate(qrConformityWebViewActivity.getLayoutInflater());
            }
            default: {
                int marker = QrConformityWebViewActivity.initialValue;
                return new QrConformityWebViewViewModelFactory(qrConformityWebViewActivity);
            }
        }
    }
}
