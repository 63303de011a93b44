/*
 * Supplies the InvoiceModel on demand: the single INSTANCE acts as a Kotlin no-argument function,
 * and each invoke asks ServiceInjector.instance afresh without keeping the result.
 */
package com.mercadopago.selling.unified.congrats.di;

import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceModel;

import kotlin.jvm.functions.Function0;

public final class InvoicePluginModelProvider implements Function0 {
    public static final InvoicePluginModelProvider INSTANCE = new InvoicePluginModelProvider();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ServiceInjector.instance.resolve(InvoiceModel.class);
    }
}
