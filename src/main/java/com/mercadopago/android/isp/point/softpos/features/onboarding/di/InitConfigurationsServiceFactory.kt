/*
 * Supplies InitConfigurationsService by asking RetrofitClient.createService for an implementation
 * of that interface.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.features.onboarding.data.service.InitConfigurationsService
import com.mercadopago.payment.flow.fcu.utils.network.RetrofitClient

class InitConfigurationsServiceFactory : (DependencyResolver) -> InitConfigurationsService {
    /**
     * Nothing is read from the resolver. The service is built only from RetrofitClient's own setup
     * and the interface's Java class.
     */
    override fun invoke(resolver: DependencyResolver): InitConfigurationsService =
        RetrofitClient.createService(InitConfigurationsService::class.java)
}
