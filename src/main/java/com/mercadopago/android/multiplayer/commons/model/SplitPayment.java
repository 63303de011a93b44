/*
 * Serializable wrapper around one PaymentDTO that Gson fills from the JSON key payment; the value
 * is fixed at construction and read through getPaymentDTO.
 */
package com.mercadopago.android.multiplayer.commons.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class SplitPayment implements Serializable {

    public static final SplitPaymentCompanion Companion = new SplitPaymentCompanion(null);
    private static final long serialVersionUID = 4941934353784459446L;
    @SerializedName("payment")
    private final PaymentDTO paymentDTO;

    public SplitPayment(PaymentDTO paymentDTO) {
        this.paymentDTO = paymentDTO;
    }

    public final PaymentDTO getPaymentDTO() {
        return this.paymentDTO;
    }
}
