/*
 * Creates one of two error-message mappers per call, both built on the ResourceStringProvider
 * given at construction. Index 0 also pulls a CurrencyFormatter2 from ServiceInjector for the
 * available-balance mapper. Any other index yields the contact mapper, which needs nothing from
 * the injector.
 */
package com.mercadopago.selling.payment.errors.di.module;

import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.payment.errors.domain.mapper.AvailableBalanceErrorMessageMapper;
import com.mercadopago.selling.payment.errors.domain.mapper.ContactErrorMessageMapper;
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2;

import kotlin.jvm.functions.Function0;

public final class PaymentErrorsMapperFactory implements Function0 {

    public final int index;
    public final ResourceStringProvider resourceProvider;

    public PaymentErrorsMapperFactory(ResourceStringProvider resourceProvider, int i) {
        this.index = i;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                Object service = ServiceInjector.INSTANCE.resolve(CurrencyFormatter2.class);
                return new AvailableBalanceErrorMessageMapper(this.resourceProvider, (CurrencyFormatter2) service);
            // Any index but 0, negatives included, ends here.
            default:
                return new ContactErrorMessageMapper(this.resourceProvider);
        }
    }
}
