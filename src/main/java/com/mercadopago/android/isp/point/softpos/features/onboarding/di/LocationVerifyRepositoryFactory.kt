package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.features.onboarding.data.repository.LocationVerifyRepositoryImpl
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.repository.LocationVerifyRepository

/**
 * Factory para criar instância de [LocationVerifyRepository] via CRAB DI.
 *
 * - Cria instância de [LocationVerifyRepositoryImpl]
 * - Injetado com o DataSource de verificação de localização
 *
 * @see LocationVerifyDataSourceFactory
 * @see OnboardingCrabModule
 */
internal object LocationVerifyRepositoryFactory : (DependencyResolver) -> LocationVerifyRepository {

    /**
     * The data source is taken from the OnboardingCrabModule binding, not built here, so changes
     * to how it is made go to that binding. The resolver is not read.
     */
    override fun invoke(resolver: DependencyResolver): LocationVerifyRepository {
        // Obter DataSource via CRAB DI
        val dataSource = OnboardingCrabModule.locationVerifyDataSource.resolve()

        return LocationVerifyRepositoryImpl(dataSource)
    }
}
