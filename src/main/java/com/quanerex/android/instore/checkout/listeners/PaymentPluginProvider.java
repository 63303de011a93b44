/*
 * Creates result-screen builders for a connection error, a generic error with an optional title, a
 * business payment, and a vending payment with subtitle and icon.
 */
package com.quanerex.android.instore.checkout.listeners;

import com.quanerex.android.instore.dtos.checkout.WrapperResponse;
import com.mercadopago.android.px.model.BusinessPayment;

public interface PaymentPluginProvider {
    BusinessPayment.Builder getBusinessConnectionError();

    BusinessPayment.Builder getBusinessError(String title);

    BusinessPayment.Builder getBusinessPayment(WrapperResponse wrapperResponse);

    BusinessPayment.Builder getVendingBusinessPayment(WrapperResponse wrapperResponse, String subtitle, int icon);
}
