/*
 * Converts a payment method selector result into a PaymentMethodRequestModel through one shared
 * instance; the private constructor leaves the static instance field as the only way to reach it.
 */
package com.quanerex.android.singleplayer.billpayments.pxselector;

import com.quanerex.android.px.pmselector.core.result.PaymentMethodResult;
import com.quanerex.android.singleplayer.billpayments.pxselector.dto.PaymentMethodRequestModel;

public final class PaymentMethodRequestMapper implements SelectorContract {

    public static final PaymentMethodRequestMapper instance = new PaymentMethodRequestMapper();

    private PaymentMethodRequestMapper() {

    }

    /**
     * Each of the seven fields is null-checked on its own, so a null result gives a model whose
     * every field is null instead of throwing.
     */
    public final PaymentMethodRequestModel toRequestModel(PaymentMethodResult paymentMethodResult) {
        return new PaymentMethodRequestModel(
                paymentMethodResult != null ? paymentMethodResult.getPaymentMethodId(): null,
                paymentMethodResult != null ? paymentMethodResult.getPaymentTypeId() : null,
                paymentMethodResult != null ? paymentMethodResult.getCardId() : null,
                paymentMethodResult != null ? paymentMethodResult.getIssuer() : null,
                paymentMethodResult != null ? paymentMethodResult.getLastFourDigits(): null,
                paymentMethodResult != null ? paymentMethodResult.getPricing() : null,
                paymentMethodResult != null ? paymentMethodResult.getCardTokenId() : null);
    }

}
