/*
 * Creates a new LockRepository on each invoke from a LockService and a NetworkHelper taken from
 * DiContainer's service locator.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.datasources.remote.services.lockservice.LockService
import com.mercadopago.mpos.fcu.domain.repositories.LockRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import kotlin.jvm.functions.Function1

internal object ModuleCardReaderLoad2 :
    Function1<DiScope, LockRepository> {
    override operator fun invoke(scope: DiScope): LockRepository {
        val serviceLocator = DiContainer.serviceLocator
        val lockService = serviceLocator.get(LockService::class.java, null)
        val networkClient = serviceLocator.get(NetworkHelper::class.java, null)
        // The LockService goes first and the network helper second, as in ModuleCardReaderLoad5,
        // whereas ModuleCardReaderLoad15 passes its NetworkHelper first.
        return LockRepository(lockService, networkClient)
    }
}
