/*
 * Immutable pair that carries a payment response and its checkout data as one serializable value;
 * the constructor stores both references as given, null included, and the getters return them
 * unchanged.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.px;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.payment.PaymentResponse;
import com.mercadopago.android.px.core.Checkout;

@Model
public final class PaymentAndCheckoutResult {

    private final PaymentResponse paymentResponse;
    private final Checkout.CheckoutData checkoutData;

    public PaymentAndCheckoutResult(PaymentResponse paymentResponse, Checkout.CheckoutData checkoutData) {
        this.paymentResponse = paymentResponse;
        this.checkoutData = checkoutData;
    }

    public PaymentResponse getPaymentResponse() {
        return paymentResponse;
    }

    public Checkout.CheckoutData getCheckoutData() {
        return checkoutData;
    }

    /**
     * The text nests each part's own toString and prints null for a missing part.
     */
    @Override
    public String toString() {
        return "PaymentAndCheckoutResult{" +
                "paymentResponse=" + paymentResponse +
                ", checkoutData=" + checkoutData +
                '}';
    }
}
