/*
 * Builds the LaunchInitializer that PointSetupUseCaseFactory resolves.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.LaunchRepository
import com.mercadopago.payment.flow.fcu.initialization.LaunchInitializer

private object LaunchInitializerFactory : (DiScope) -> LaunchInitializer {
    /**
     * Wraps a LaunchRepository taken from the global registry; the DiScope argument is not read.
     */
    override fun invoke(it: DiScope): LaunchInitializer =
        LaunchInitializer(
            launchRepository = DiContainer.registry.resolve(LaunchRepository::class.java, null) as LaunchRepository
        )
}
