/*
 * Deferred accessor over SellingFrameworkDependencies that returns one of its two managers, chosen
 * by the index fixed at construction.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase;

import com.quanerex.android.instore.selling.facade.domain.model.SellingFrameworkDependencies;

import kotlin.jvm.functions.Function0;

/** Supplies the reader manager (index 0) or the payment advice manager (otherwise). */
public final class ModelValueProvider implements Function0 {
    public final int index;
    public final SellingFrameworkDependencies dependencies;

    public ModelValueProvider(SellingFrameworkDependencies sellingFrameworkDependencies, int i) {
        this.index = i;
        this.dependencies = sellingFrameworkDependencies;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The getter is called on every invoke, so callers get whatever the dependencies return at
        // that moment. Any index other than 0, including a negative one, selects the payment
        // advice manager.
        switch (this.index) {
            case 0:
                return this.dependencies.getReaderManager();
            default:
                return this.dependencies.getPaymentAdviceManager();
        }
    }
}
