/*
 * Shared stateless supplier that resolves InvoiceModel from the ServiceInjector on each invoke.
 * Wrapping it in a Lazy, as the factory does for the view model, delays that lookup until first
 * use.
 */
package com.mercadopago.selling.unified.congrats.di;

import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceModel;

import kotlin.jvm.functions.Function0;

public final class InvoiceModelProvider implements Function0 {
    public static final InvoiceModelProvider INSTANCE = new InvoiceModelProvider();

    @Override
    public final Object invoke() {
        return ServiceInjector.INSTANCE.resolve(InvoiceModel.class);
    }
}
