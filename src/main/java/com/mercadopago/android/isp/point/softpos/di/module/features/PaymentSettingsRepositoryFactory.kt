/*
 * Provides LimitRepo through PaymentRepositoryImpl. It draws preferences storage and Gson from the
 * core module, the network helper and payment service from the network module, and session data
 * from the repository module.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.commons.SoftposCoreModule
import com.mercadopago.android.isp.point.softpos.di.module.commons.SoftposNetworkModule
import com.mercadopago.android.isp.point.softpos.di.module.commons.SoftposRepositoryModule
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo

internal object PaymentSettingsRepositoryFactory: Function1<DependencyResolver, LimitRepo> {
    /**
     * Only the LimitRepo interface is exposed, so consumers of this binding cannot reach other
     * members of PaymentRepositoryImpl. Its paymentSettingsService is the
     * SoftposNetworkModule.paymentService binding.
     */
    override operator fun invoke(p1: DependencyResolver): LimitRepo = PaymentRepositoryImpl(
        preferencesDataSource = SoftposCoreModule.dataSource.resolveAs(),
        gson = SoftposCoreModule.gson.resolveAs(),
        networkHelper = SoftposNetworkModule.networkHelper.resolveAs(),
        sessionInfoSource = SoftposRepositoryModule.sessionRepository.resolveAs(),
        paymentSettingsService = SoftposNetworkModule.paymentService.resolveAs()
    )
}
