/*
 * Builds a ReleaseSettingRepositoryImpl from DiContainer's service locator, giving it a
 * NetworkHelper as its network client and a FlowService.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.repositories.ReleaseSettingRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.services.FlowService
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

internal object ModuleSelectReleaseSettingLoad1 : (DiScope) -> ReleaseSettingRepositoryImpl {

    override fun invoke(scope: DiScope): ReleaseSettingRepositoryImpl {
        val serviceLocator = DiContainer.serviceLocator
        // Each invoke creates a new repository, and both dependencies are looked up again through
        // the locator on every call.
        return ReleaseSettingRepositoryImpl(

            networkClient = serviceLocator.resolve(NetworkHelper::class.java, null),
            flowService = serviceLocator.resolve(FlowService::class.java, null)
        )
    }
}
