/*
 * Click listener that forwards its Kotlin callback to
 * PaymentMethodSection.onChangePaymentMethodClicked. The section, not this class, decides whether
 * and when the callback runs.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.paymentMethodSection;

import android.view.View;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentMethodClickListener implements View.OnClickListener {

    public final PaymentMethodSection section;

    public final Function0<Unit> callback;
    public final int option;

    public PaymentMethodClickListener(@NonNull final PaymentMethodSection section, @NonNull final Function0<Unit> callback, final int option) {
        this.option = option;
        this.section = section;
        this.callback = callback;
    }

    @Override
    public void onClick(final View v) {
        // Every option value reaches the same call, so option does not alter the outcome; the
        // clicked view is ignored.
        switch (option) {
            case 0:
                section.onChangePaymentMethodClicked(callback);
                break;
            default:
                section.onChangePaymentMethodClicked(callback);
                break;
        }
    }
}
