/*
 * Acts as a one-argument Kotlin function that turns an Android string resource id into text, using
 * the Context of the module it holds.
 */
package com.mercadopago.selling.payment.errors.di.module;

import kotlin.jvm.functions.Function1;

public final class ResourceStringProvider implements Function1 {

    public final PaymentErrorsMapperModule resources;

    public ResourceStringProvider(PaymentErrorsMapperModule module) {
        this.resources = module;
    }

    @Override
    public final Object invoke(Object id) {
        // A null argument fails on unboxing and a non-Integer one fails on the cast, both before
        // any lookup.
        int resId = (Integer) id;
        return resources.context.getString(resId);
    }
}
