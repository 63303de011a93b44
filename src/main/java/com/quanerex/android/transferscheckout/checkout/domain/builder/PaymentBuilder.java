/*
 * Declares one operation that turns checkout deeplink data into the object that build returns, for
 * implementations to supply.
 */
package com.quanerex.android.transferscheckout.checkout.domain.builder;

import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutDeeplinkData;

public interface PaymentBuilder {
    com.mercadopago.android.px.core.d.a build(CheckoutDeeplinkData checkoutDeeplinkData);
}
