package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.features.onboarding.data.service.LocationVerifyService
import com.mercadopago.payment.flow.fcu.utils.network.RetrofitClient

/**
 * Factory para criar instância de [LocationVerifyService] via CRAB DI.
 *
 * O serviço é criado a partir da sua classe por [R4.d].
 *
 * @see LocationVerifyDataSourceFactory
 * @see OnboardingCrabModule
 */
internal object LocationVerifyServiceFactory : (DependencyResolver) -> LocationVerifyService {

    override fun invoke(resolver: DependencyResolver): LocationVerifyService {
        // Passes the Java class of LocationVerifyService to R4.d and returns the result unchanged.
        // The resolver is never read.
        return RetrofitClient.createService(LocationVerifyService::class.java)
    }
}
