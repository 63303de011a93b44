/*
 * Creates a PaymentRepository on each invoke from a RemoteDataService and a NetworkHelper read
 * from DiContainer's service locator, passing them in that order.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.datasources.remote.services.RemoteDataService
import com.mercadopago.mpos.fcu.domain.repositories.PaymentRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import kotlin.jvm.functions.Function1

internal object ModuleCardReaderLoad5 :
    Function1<DiScope, PaymentRepository> {
    override operator fun invoke(scope: DiScope): PaymentRepository {
        val serviceLocator = DiContainer.serviceLocator
        val remoteDataService = serviceLocator.get(RemoteDataService::class.java, null)
        // ModuleCardReaderLoad2 and ModuleCardReaderLoad15 look up the same NetworkHelper type.
        val networkClient = serviceLocator.get(NetworkHelper::class.java, null)
        // A new repository is returned each time; this object has no fields and keeps no reference
        // to the repository or its inputs.
        return PaymentRepository(remoteDataService, networkClient)
    }
}
