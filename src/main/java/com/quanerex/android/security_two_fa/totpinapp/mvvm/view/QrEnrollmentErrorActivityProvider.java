/*
 * A no-argument function class that serves QrEnrollmentErrorActivity as three lambdas, chosen by
 * lambdaId. Id 0 inflates the error layout binding. Id 1 yields the exception to show. Any other
 * id returns the errorScreen view from the activity's binding holder.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.view;

import com.quanerex.android.security_two_fa.core.error.domain.exception.STFUxException;
import com.quanerex.android.security_two_fa.totpinapp.databinding.QrEnrollmentErrorBinding;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class QrEnrollmentErrorActivityProvider implements Function0 {
    public final int lambdaId;
    public final QrEnrollmentErrorActivity activity;

    public QrEnrollmentErrorActivityProvider(QrEnrollmentErrorActivity activity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        QrEnrollmentErrorActivity qrEnrollmentErrorActivity = this.activity;
        switch (this.lambdaId) {
            case 0: {
                int marker = QrEnrollmentErrorActivity.NO_ERROR;
                return QrEnrollmentErrorBinding.inflate(qrEnrollmentErrorActivity.getLayoutInflater());
            }
            case 1: {
                int marker = QrEnrollmentErrorActivity.NO_ERROR;
                // Reads the Serializable extra stored under the key "exception" from the intent
                // that started the activity.
                Serializable serializableExtra = qrEnrollmentErrorActivity.getIntent().getSerializableExtra("exception");
                STFUxException exception;
                // A missing extra, or one of any other type, leaves exception null instead of
                // failing the cast.
                if (serializableExtra instanceof STFUxException) {
                    exception = (STFUxException) serializableExtra;
                } else {
                    exception = null;
                }
                // Falls back to a new STFUxException with code "STF" and 40, so callers always
                // receive a non-null exception.
                return exception == null ? new STFUxException("STF", 40, "QREnrollmentError: Default STFException") : exception;
            }
            default: {
                int marker = QrEnrollmentErrorActivity.NO_ERROR;
                // Calls the binding holder's getValue() and casts the result to
                // QrEnrollmentErrorBinding; it returns that binding's errorScreen view.
                return ((QrEnrollmentErrorBinding) qrEnrollmentErrorActivity.binding.getValue()).errorScreen;
            }
        }
    }
}
