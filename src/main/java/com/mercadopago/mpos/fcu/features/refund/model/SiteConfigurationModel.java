/*
 * Reads and writes the reader's SiteConfiguration through the LocalRepository that ServiceLocator
 * resolves when the model is constructed. Both accessors cast that repository to
 * DeviceRepositoryImpl, so they work only when the locator supplies that implementation; any other
 * type throws ClassCastException. A ServiceLocatorNetwork is also held behind a Kotlin lazy
 * delegate, which resolves it with null params only on first access.
 */
package com.mercadopago.mpos.fcu.features.refund.model;

import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl;
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;
import com.mercadopago.point.pos.reader.SiteConfiguration;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class SiteConfigurationModel implements SiteConfigurationSource {

    @NotNull
    private final LocalRepository deviceRepository;
    @NotNull
    private final Lazy serviceLocatorNetwork$delegate = LazyKt.lazy(new ServiceLocatorProvider(null));

    public SiteConfigurationModel() {
        this.deviceRepository = (LocalRepository) ServiceLocator.resolveWithParams(LocalRepository.class, null);
    }

    public final SiteConfiguration getSiteConfiguration() {
        return ((DeviceRepositoryImpl) this.deviceRepository).getSiteConfiguration();
    }

    public final void setSiteConfiguration(SiteConfiguration siteConfiguration) {
        ((DeviceRepositoryImpl) this.deviceRepository).setSiteConfiguration(siteConfiguration);
    }
}
