/*
 * Registers three Koin singletons of UnifiedDashboardLocalDataSource, told apart only by the
 * qualifiers "normal", "mp3" and "mep", and exposes each one as a DependencyDelegate. Each
 * property's run block executes once, when the object is initialized. It first adds its definition
 * to the shared dependencyModuleContainer and then builds its delegate. Each definition calls a
 * private factory that builds a new data source with no arguments, so the three qualifiers give
 * three separate instances rather than one shared store.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.local.UnifiedDashboardLocalDataSource
import org.koin.core.qualifier.StringQualifier

@StabilityInferred(parameters = 0)
object UnifiedLocalStorageModule : DependencyModule() {
    /**
     * Factory for the "normal" definition; Koin calls it through the lambda registered below.
     */
    private fun resolveNormalStorage(resolver: DependencyResolver) = UnifiedDashboardLocalDataSource()

    // Registers a Koin singleton under the given name and exposes a delegate keyed by the same name.
    val normalStorage = run {
        val resolve: (DependencyResolver) -> UnifiedDashboardLocalDataSource = ::resolveNormalStorage
        val container = dependencyModuleContainer
        container.addDefinition("normal", UnifiedDashboardLocalDataSource::class.java) {
            // Koin's single keeps one instance per qualifier, made on the first request, so every
            // lookup with "normal" gets that same object.
            single(StringQualifier("normal")) { resolve(DependencyResolver(this, container)) }
        }
        // Uses the same "normal" name as the definition above, so the delegate key matches the
        // Koin qualifier.
        DependencyDelegate(
            DependencyKey("normal", UnifiedDashboardLocalDataSource::class.java as Class<Any>),
            this,
        )
    }

    private fun resolveMp3Storage(resolver: DependencyResolver) = UnifiedDashboardLocalDataSource()

    /**
     * Same registration steps as normalStorage, under the "mp3" name.
     */
    val mp3Storage = run {
        val resolve: (DependencyResolver) -> UnifiedDashboardLocalDataSource = ::resolveMp3Storage
        val container = dependencyModuleContainer
        container.addDefinition("mp3", UnifiedDashboardLocalDataSource::class.java) {
            single(StringQualifier("mp3")) { resolve(DependencyResolver(this, container)) }
        }
        DependencyDelegate(
            DependencyKey("mp3", UnifiedDashboardLocalDataSource::class.java as Class<Any>),
            this,
        )
    }

    private fun resolveMepStorage(resolver: DependencyResolver) = UnifiedDashboardLocalDataSource()

    /**
     * Same steps again under "mep"; this instance is separate from the other two.
     */
    val mepStorage = run {
        val resolve: (DependencyResolver) -> UnifiedDashboardLocalDataSource = ::resolveMepStorage
        val container = dependencyModuleContainer
        container.addDefinition("mep", UnifiedDashboardLocalDataSource::class.java) {
            single(StringQualifier("mep")) { resolve(DependencyResolver(this, container)) }
        }
        DependencyDelegate(
            DependencyKey("mep", UnifiedDashboardLocalDataSource::class.java as Class<Any>),
            this,
        )
    }
}
