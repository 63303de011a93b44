/*
 * Immutable record of a closed money-transfer request, holding the payer's email and phone, the
 * requested amount, a user id and an order id.
 */
package com.mercadopago.payment.flow.core.vo.moneytransfer;

import com.google.android.gms.common.annotation.KeepName;

import java.io.Serializable;
import java.math.BigDecimal;

@KeepName
public class ClosedRequest implements Serializable {

    public final String payerEmail;
    public final BigDecimal requestedAmount;
    public final String payerPhone;
    /**
     * Because this field is transient, Java serialization skips it, so a deserialized copy has
     * userId null.
     */
    public final transient Long userId;
    public final Long orderId;

    /**
     * The argument order puts payerPhone before requestedAmount, which differs from the field
     * order.
     */
    public ClosedRequest(final String payerEmail, final String payerPhone, final BigDecimal requestedAmount, final Long userId, final Long orderId) {
        this.payerEmail = payerEmail;
        this.requestedAmount = requestedAmount;
        this.payerPhone = payerPhone;
        this.userId = userId;
        this.orderId = orderId;
    }

}
