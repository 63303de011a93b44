/*
 * Supplies a CurrencyFormatter by asking the shared ServiceInjector on each invoke; one stateless
 * INSTANCE serves every caller.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.congrats;

import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter;

import kotlin.jvm.functions.Function0;

public final class CurrencyFormatterProvider implements Function0 {
    public static final CurrencyFormatterProvider INSTANCE = new CurrencyFormatterProvider();

    @Override
    public final Object invoke() {
        return ServiceInjector.instance.resolve(CurrencyFormatter.class);
    }
}
