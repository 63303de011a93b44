/*
 * Creates a LocalInitializerUseCase on each invocation. It injects the device repository that the
 * shared service locator supplies.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.mpos.fcu.domain.usecases.initializer.LocalInitializerUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object LocalInitializerUseCaseFactory :
    (DiScope) -> LocalInitializerUseCase {
    override fun invoke(it: DiScope): LocalInitializerUseCase {
        // The hard cast throws if the locator returns null or an object that is not a
        // DeviceRepository.
        val deviceRepository =
            DiContainer.serviceLocator.get(DeviceRepository::class.java, null) as DeviceRepository

        return LocalInitializerUseCase(deviceRepository)
    }
}
