package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.repositories.ReleaseSettingRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.services.FlowService
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

/**
 * Wires ReleaseSettingRepositoryImpl exactly as ModuleSelectReleaseSettingLoad1 does; each call
 * constructs a fresh instance with whatever NetworkHelper and FlowService resolve then.
 */
internal object ModuleSelectReleaseSettingLoad4 : (DiScope) -> ReleaseSettingRepositoryImpl {

    override fun invoke(scope: DiScope): ReleaseSettingRepositoryImpl {
        val serviceLocator = DiContainer.serviceLocator
        return ReleaseSettingRepositoryImpl(

            networkClient = serviceLocator.resolve(NetworkHelper::class.java, null),
            flowService = serviceLocator.resolve(FlowService::class.java, null)
        )
    }
}
