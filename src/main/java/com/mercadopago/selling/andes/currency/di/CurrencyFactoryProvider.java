/*
 * Builds one of two currency factory kinds on demand as a zero-argument Kotlin function. The index
 * fixed at construction picks which kind. The module supplies the context, and ServiceInjector
 * supplies the other dependency.
 */
package com.mercadopago.selling.andes.currency.di;

import com.quanerex.android.commons.core.model.SiteId;
import com.mercadopago.selling.andes.currency.domain.mapper.CurrencyFormatMapper;
import com.mercadopago.selling.andes.currency.presentation.factory.AndesCountryFactory;
import com.mercadopago.selling.andes.currency.presentation.factory.AndesCurrentCountryFactory;
import com.mercadopago.selling.di.impl.ServiceInjector;

import kotlin.jvm.functions.Function0;

public final class CurrencyFactoryProvider implements Function0 {
    /**
     * Only 0 selects AndesCountryFactory; every other value, such as 1 or -1, falls to the default
     * branch and selects AndesCurrentCountryFactory.
     */
    public final int switchIndex;
    public final AndesCurrencyDiModule module;

    /**
     * Takes the module first and then the index. Both fields are final, so the branch chosen never
     * changes for this instance.
     */
    public CurrencyFactoryProvider(AndesCurrencyDiModule andesCurrencyDIModule, int switchIndex) {
        this.switchIndex = switchIndex;
        this.module = andesCurrencyDIModule;
    }

    @Override
    public final java.lang.Object invoke() {
        // Each call resolves its dependency from ServiceInjector and builds a new factory from
        // module.getContext(), so nothing is cached here.
        switch (switchIndex) {
            case 0:
                java.lang.Object resolve = ServiceInjector.Companion.resolve(CurrencyFormatMapper.class);
                return new AndesCountryFactory(module.getContext(), (CurrencyFormatMapper) resolve);

            default:
                SiteId siteId = (SiteId) ServiceInjector.Companion.resolve(SiteId.class);
                return new AndesCurrentCountryFactory(module.getContext(), siteId);
        }
    }
}
