/*
 * Builds a DeviceServiceLocator from the DeviceRepository held by the shared DiContainer service
 * locator, ignoring the DiScope argument.
 */
package com.mercadopago.mpos.fcu.di.module

import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.mpos.fcu.servicelocators.impls.DeviceServiceLocator
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object DeviceServiceLocatorFactory : Function1<DiScope, DeviceServiceLocator> {
    /**
     * The cast throws when resolve returns null or an instance of another type.
     */
    override fun invoke(it: DiScope) = DiContainer.serviceLocator.run {
        DeviceServiceLocator(
            deviceRepository = resolve(DeviceRepository::class.java, null) as DeviceRepository
        )
    }
}
