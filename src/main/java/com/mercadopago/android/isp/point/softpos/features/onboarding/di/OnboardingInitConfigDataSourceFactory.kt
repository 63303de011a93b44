package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.di.module.CommonsNetworkModule
import com.mercadopago.android.isp.point.softpos.features.onboarding.data.datasource.OnboardingInitConfigDataSource
import com.mercadopago.android.isp.point.softpos.features.onboarding.data.datasource.remote.OnboardingInitConfigRemoteDataSource

/**
 * Factory para criação da [OnboardingInitConfigDataSource] via CRAB DI.
 *
 * Constrói a dependência com o cliente de rede e o serviço de configurações iniciais.
 */
internal object OnboardingInitConfigDataSourceFactory :
    (DependencyResolver) -> OnboardingInitConfigDataSource {

    /**
     * Each call builds a new OnboardingInitConfigRemoteDataSource, and the resolver is not read.
     * The client is the shared commons one, and the service is this feature's binding in
     * OnboardingCrabModule.
     */
    override fun invoke(resolver: DependencyResolver): OnboardingInitConfigDataSource {
        val networkClient = CommonsNetworkModule.networkClient.resolve()
        val service = OnboardingCrabModule.initConfigurationsService.resolve()

        return OnboardingInitConfigRemoteDataSource(
            networkClient = networkClient,
            service = service
        )
    }
}
