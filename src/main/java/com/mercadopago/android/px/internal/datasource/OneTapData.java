/*
 * Bundles the one-tap items with a map of disabled payment methods keyed by payer payment method,
 * keeping both in public final fields.
 */
package com.mercadopago.android.px.internal.datasource;

import com.mercadopago.android.px.internal.domain.model.DisabledPaymentMethodBM;
import com.mercadopago.android.px.internal.repository.PayerPaymentMethodKey;
import com.mercadopago.android.px.model.internal.OneTapItem;

import java.util.List;
import java.util.Map;

public final class OneTapData {

    public final List<OneTapItem> oneTapItems;

    public final Map<PayerPaymentMethodKey, DisabledPaymentMethodBM> disabledPaymentMethods;

    /**
     * Stores the passed references as they are, without copying or null checks, so later changes
     * to either collection remain visible here.
     */
    public OneTapData(final List<OneTapItem> oneTapItems,
        final Map<PayerPaymentMethodKey, DisabledPaymentMethodBM> disabledPaymentMethods) {
        this.oneTapItems = oneTapItems;
        this.disabledPaymentMethods = disabledPaymentMethods;
    }
}
