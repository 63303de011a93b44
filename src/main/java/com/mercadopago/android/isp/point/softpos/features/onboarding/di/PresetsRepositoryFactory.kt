/*
 * Wires up the presets repository for onboarding. It takes the preset cache data source held by
 * OnboardingCrabModule, wraps it in PresetsRepositoryImpl and returns it as the PresetsRepository
 * interface.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.commons.data.preset.repository.PresetsRepositoryImpl
import com.mercadopago.android.isp.point.softpos.commons.domain.repository.PresetsRepository

/**
 * [Crab Factory] Presets Repository
 */
internal object PresetsRepositoryFactory : (DependencyResolver) -> PresetsRepository {

    override fun invoke(dependencyResolver: DependencyResolver): PresetsRepository {
        // The cache data source is the only dependency the repository receives.
        val cacheDataSource = OnboardingCrabModule.presetsCacheDataSource.getValue()

        return PresetsRepositoryImpl(cacheDataSource = cacheDataSource)
    }
}
