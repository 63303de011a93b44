/*
 * Builds the onboarding init-configuration repository. It resolves the remote data source from
 * OnboardingCrabModule, pairs it with a new OnboardingInitConfigMapper, and returns the repository
 * implementation. The resolver argument is never read, because every lookup goes through the
 * module's own resolve calls.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.features.onboarding.data.mapper.OnboardingInitConfigMapper
import com.mercadopago.android.isp.point.softpos.features.onboarding.data.repository.OnboardingInitConfigurationsRepositoryImpl
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.repository.OnboardingInitConfigurationsRepository

/**
 * Factory para criação do [OnboardingInitConfigurationsRepository] via CRAB DI.
 *
 * Constrói o repositório com o DataSource de configurações iniciais e [OnboardingInitConfigMapper].
 */
internal object OnboardingInitConfigurationsRepositoryFactory :
    (DependencyResolver) -> OnboardingInitConfigurationsRepository {

    override fun invoke(resolver: DependencyResolver): OnboardingInitConfigurationsRepository {
        val dataSource = OnboardingCrabModule.onboardingInitConfigDataSource.resolve()
        // The mapper is created directly rather than resolved, so each repository built here gets
        // its own mapper instance.
        val mapper = OnboardingInitConfigMapper()

        // Named arguments keep the wiring correct even if the constructor's parameter order
        // changes.
        return OnboardingInitConfigurationsRepositoryImpl(
            dataSource = dataSource,
            mapper = mapper
        )
    }
}
