/*
 * Deferred supplier over one SellingResourceProviders instance; the object it returns is fixed by
 * the index given at construction.
 */
package com.quanerex.android.instore.selling.facade.di;

import com.quanerex.android.instore.selling.facade.domain.model.SellingResourceProviders;

import kotlin.jvm.functions.Function0;

/** Supplies the providers themselves, their activity UI model, or a payment data provider, by {@code index}. */
public final class PaymentModelFactory implements Function0 {
    public final int index;
    public final SellingResourceProviders providers;

    public PaymentModelFactory(SellingResourceProviders sellingResourceProviders, int i) {
        this.index = i;
        this.providers = sellingResourceProviders;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        // Index 0 returns the same providers object on every call, and 1 asks it for its activity
        // UI model each time. Any other index wraps it in a new PaymentModelProvider per call.
        switch (this.index) {
            case 0:
                result = this.providers;
                break;
            case 1:
                result = this.providers.getActivityUiModel();
                break;
            default:
                result = new PaymentModelProvider(this.providers);
                break;
        }
        return result;
    }
}
