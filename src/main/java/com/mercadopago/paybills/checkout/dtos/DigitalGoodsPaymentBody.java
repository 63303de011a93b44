/*
 * Request body for the payment call, pairing the payment data with a utility id. Both are public
 * final, and the constructor does not check either for null.
 */
package com.mercadopago.paybills.checkout.dtos;

public class DigitalGoodsPaymentBody {

    public final PaymentData paymentData;
    public final Long utilityId;

    public DigitalGoodsPaymentBody(PaymentData paymentData, Long utilityId) {
        this.paymentData = paymentData;
        this.utilityId = utilityId;
    }

    @Override
    public String toString() {
        return "DigitalGoodsPaymentBody {"
                + ", paymentData='" + paymentData + '\''
                + ", utilityId=" + utilityId
                + '}';
    }
}
