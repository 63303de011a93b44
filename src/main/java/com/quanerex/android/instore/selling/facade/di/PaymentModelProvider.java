/*
 * Payment data provider that keeps the SellingResourceProviders passed to its constructor and
 * overrides no PaymentDataProvider methods itself.
 */
package com.quanerex.android.instore.selling.facade.di;

import com.quanerex.android.instore.selling.facade.domain.model.SellingResourceProviders;
import com.mercadopago.selling.payment.presentation.provider.PaymentDataProvider;

public final class PaymentModelProvider implements PaymentDataProvider {
    public final SellingResourceProviders model;

    public PaymentModelProvider(SellingResourceProviders model) {
        this.model = model;
    }
}
