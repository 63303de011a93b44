package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.di.module.CommonsNetworkModule
import com.mercadopago.android.isp.point.softpos.commons.di.CommonsModuleDI
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.features.onboarding.data.datasource.LocationVerifyDataSource
import com.mercadopago.android.isp.point.softpos.features.onboarding.data.datasource.remote.LocationVerifyRemoteDataSource
import kotlinx.coroutines.Dispatchers

/**
 * Factory para criar instância de [LocationVerifyDataSource] via CRAB DI.
 *
 * **Recursos Obtidos**:
 * - Cliente de rede do commons
 * - Serviço de verificação de localização
 * - Repositório de sessão
 * - Core do commons (resolvido, mas não repassado ao DataSource)
 * - [Dispatchers.Default]: Dispatcher para processamento de background
 */
internal object LocationVerifyDataSourceFactory : (DependencyResolver) -> LocationVerifyDataSource {

    /**
     * Returns a new LocationVerifyRemoteDataSource on every call. The resolver parameter is never
     * read: each dependency comes from its module's resolve().
     */
    override fun invoke(resolver: DependencyResolver): LocationVerifyDataSource {
        // Obter cliente de rede do commons
        val networkClient = CommonsNetworkModule.networkClient.resolve()

        // Obter serviço de verificação de localização
        val locationVerifyService = OnboardingCrabModule.locationVerifyService.resolve()

        // Obter repositório de sessão
        val sessionRepository = CommonsRepositoryModule.sessionRepository.resolve()

        // Obter Commons Core (não é repassado ao DataSource)
        CommonsModuleDI.commonsCore.resolve()

        // Dispatcher para processamento assíncrono
        val dispatcher = Dispatchers.Default

        // Dispatchers.Default is passed as the dispatcher. Anything the data source dispatches on
        // it runs on the shared pool sized to the CPU cores, not on Dispatchers.IO.
        return LocationVerifyRemoteDataSource(
            networkClient = networkClient,
            service = locationVerifyService,
            sessionRepository = sessionRepository,
            dispatcher = dispatcher
        )
    }
}
