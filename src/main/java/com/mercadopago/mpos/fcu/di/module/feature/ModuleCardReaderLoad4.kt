/*
 * Constructs a ConnectDeviceMethodImpl on each invoke from five collaborators fetched from
 * DiContainer's service locator: the Android Context, the FlowStateRepository, a DeviceRepository,
 * the GetLockInfoUseCase type that ModuleCardReaderLoad1 builds, and a SessionRepository.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import android.content.Context
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.mpos.fcu.domain.usecases.GetLockInfoUseCase
import com.mercadopago.mpos.fcu.features.cardreader.model.ConnectDeviceMethodImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import kotlin.jvm.functions.Function1

internal object ModuleCardReaderLoad4 :
    Function1<DiScope, ConnectDeviceMethodImpl> {
    override operator fun invoke(scope: DiScope): ConnectDeviceMethodImpl {
        val serviceLocator = DiContainer.serviceLocator
        val context = serviceLocator.get(Context::class.java, null)
        // The FlowStateRepository is held as engineRepository, the same name ModuleCardReaderLoad9
        // and ModuleCardReaderLoad12 use for it.
        val engineRepository = serviceLocator.get(FlowStateRepository::class.java, null)
        val deviceRepository = serviceLocator.get(DeviceRepository::class.java, null)
        val getLockInfoUseCase = serviceLocator.get(GetLockInfoUseCase::class.java, null)
        val sessionRepository = serviceLocator.get(SessionRepository::class.java, null)
        // Arguments follow the lookup order, so the lock-info use case is fourth, between the
        // device and session repositories.
        return ConnectDeviceMethodImpl(
            context,
            engineRepository,
            deviceRepository,
            getLockInfoUseCase,
            sessionRepository
        )
    }
}
