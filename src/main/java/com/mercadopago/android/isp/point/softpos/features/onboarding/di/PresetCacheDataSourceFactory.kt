/*
 * Supplies a new PresetCacheDataSource on every invocation. The data source takes no constructor
 * arguments, so this factory reads nothing from the resolver or from any module.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.commons.data.preset.datasource.PresetCacheDataSource

/**
 * [Crab Factory] Preset Cache Data Source
 */
internal object PresetCacheDataSourceFactory : (DependencyResolver) -> PresetCacheDataSource {

    override fun invoke(dependencyResolver: DependencyResolver): PresetCacheDataSource {
        return PresetCacheDataSource()
    }
}
