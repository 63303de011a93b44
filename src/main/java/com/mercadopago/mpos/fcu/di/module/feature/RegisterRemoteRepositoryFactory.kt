/*
 * Builds a RegisterRemoteRepository from a NetworkHelper, a RegisterService and a PdvService3, all
 * fetched from the shared service locator. The DiScope passed in is ignored.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.datasources.remote.services.RegisterService
import com.mercadopago.mpos.fcu.domain.repositories.RegisterRemoteRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.services.PdvService3
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

private object RegisterRemoteRepositoryFactory :
    (DiScope) -> RegisterRemoteRepository? {
    override fun invoke(it: DiScope): RegisterRemoteRepository? {
        // The network helper is passed as the repository's first constructor argument.
        val networkClient: NetworkHelper =
            DiContainer.serviceLocator.get(NetworkHelper::class.java, null)
        val registerService: RegisterService =
            DiContainer.serviceLocator.get(RegisterService::class.java, null)
        val pdvService: PdvService3 =
            DiContainer.serviceLocator.get(PdvService3::class.java, null)
        // Argument order is network helper, register service, PdvService3.
        return RegisterRemoteRepository(networkClient, registerService, pdvService)
    }
}
