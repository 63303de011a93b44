/*
 * Looks up the InvoiceModel from ServiceInjector.instance each time invoke runs. Its single
 * INSTANCE is what CongratsDependencyFactory wraps in a Lazy for the congrats view model.
 */
package com.mercadopago.selling.unified.congrats.di;

import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceModel;

import kotlin.jvm.functions.Function0;

public final class InvoicePluginModelResolver implements Function0 {
    public static final InvoicePluginModelResolver INSTANCE = new InvoicePluginModelResolver();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ServiceInjector.instance.resolve(InvoiceModel.class);
    }
}
