/*
 * Wraps the reply from the checkout endpoint. Gson maps its "result" JSON field onto checkoutData.
 */
package com.mercadopago.android.multiplayer.moneysplit.model;

import com.google.gson.annotations.SerializedName;
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.CheckoutData;

public class CheckoutResponse {

    @SerializedName("result")
    public CheckoutData checkoutData;

    public CheckoutData getCheckoutData() {
        return checkoutData;
    }
}
