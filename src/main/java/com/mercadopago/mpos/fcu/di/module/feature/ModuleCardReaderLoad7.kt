/*
 * Returns a new ReadDeviceUseCase on each invoke, built on the DeviceRepository from DiContainer's
 * service locator; the same repository type also feeds ModuleCardReaderLoad4,
 * ModuleCardReaderLoad9 and ModuleCardReaderLoad15.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.mpos.fcu.domain.usecases.ReadDeviceUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import kotlin.jvm.functions.Function1

internal object ModuleCardReaderLoad7 :
    Function1<DiScope, ReadDeviceUseCase> {
    override operator fun invoke(scope: DiScope): ReadDeviceUseCase {
        return ReadDeviceUseCase(
            DiContainer.serviceLocator.get(DeviceRepository::class.java, null)
        )
    }
}
