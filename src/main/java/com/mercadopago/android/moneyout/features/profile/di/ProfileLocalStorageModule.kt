/*
 * Registers a ProfileLocalDataSource as a Koin singleton when this object is first initialized. It
 * also exposes a delegate under the same empty name and class, so other modules can resolve that
 * instance.
 */
package com.mercadopago.android.moneyout.features.profile.di

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.features.profile.data.datasource.local.ProfileLocalDataSource
import org.koin.core.qualifier.StringQualifier

object ProfileLocalStorageModule : DependencyModule() {

    init {
        // Koin singles are created lazily, so the data source is built on the first request and
        // then reused.
        val definition: DependencyResolver.() -> ProfileLocalDataSource = { ProfileLocalDataSource() }
        val container = dependencyModuleContainer
        // Registers the data source as a Koin singleton under an empty qualifier.
        container.addDefinition("", ProfileLocalDataSource::class.java) {
            single(StringQualifier("")) { container.resolver.definition() }
        }
    }

    /**
     * The key repeats the empty name and class given to addDefinition above.
     */
    val localProfileDataSource = DependencyDelegate(
        DependencyKey("", ProfileLocalDataSource::class.java),
        this
    )
}
