/*
 * Builds the ConfigInitializer that AppStartUseCaseFactory injects, backed by an
 * InitializationRepository.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.InitializationRepository
import com.mercadopago.payment.flow.fcu.initialization.ConfigInitializer

private object ConfigInitializerFactory : (DiScope) -> ConfigInitializer {
    /**
     * The repository comes from the global registry; the DiScope parameter is not read, and a bad
     * lookup makes the cast throw.
     */
    override fun invoke(it: DiScope): ConfigInitializer =
        ConfigInitializer(
            initializationRepository = DiContainer.registry.resolve(InitializationRepository::class.java, null) as InitializationRepository
        )
}
