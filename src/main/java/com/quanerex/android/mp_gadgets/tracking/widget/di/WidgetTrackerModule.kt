/*
 * Registers two Koin definitions in the module's container while the object initializes: a factory
 * that builds a Tracker2 as TrackingContract, and a single that builds WidgetTrackManagerImpl as
 * TrackingWidget. Each definition is keyed by its type with an empty name and qualifier, and is
 * exposed through a DependencyDelegate. When the manager definition runs, it takes its repository
 * from the repository delegate.
 */
package com.quanerex.android.mp_gadgets.tracking.widget.di

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp_gadgets.tracking.widget.TrackingWidget
import com.quanerex.android.mp_gadgets.tracking.widget.WidgetTrackManagerImpl
import com.quanerex.android.tfs_commons.tracking.Tracker2
import com.quanerex.android.tfs_commons.tracking.TrackingContract
import org.koin.core.qualifier.StringQualifier

/**
 * Provides the dependencies of the widget track manager.
 */
object WidgetTrackerModule : DependencyModule() {

    /**
     * Private delegate for TrackingContract, read here only inside the manager definition.
     */
    private val trackerRepository: DependencyDelegate

    /**
     * Public handle that callers use to obtain the TrackingWidget registered below.
     */
    val trackWidgetManager: DependencyDelegate

    init {
        // Factory: a new tracker repository is created on every resolution
        val trackerRepositoryDefinition: DependencyResolver.() -> TrackingContract = { Tracker2() }
        val trackerRepositoryContainer = dependencyModuleContainer
        // Uses the same empty name as the StringQualifier and the DependencyKey that follow.
        trackerRepositoryContainer.addDefinition("", TrackingContract::class.java) {
            factory<TrackingContract>(
                StringQualifier(""),
                FactoryBeanAdapter(trackerRepositoryDefinition, trackerRepositoryContainer)
            )
        }
        // Built after the factory is added, so get() on it resolves to that factory.
        trackerRepository = DependencyDelegate(DependencyKey("", TrackingContract::class.java), this)

        // Single: one track manager shared by every resolution
        val trackWidgetManagerDefinition: DependencyResolver.() -> TrackingWidget = {
            val context = ApplicationContextResolver.applicationContext(this) ?: throw IllegalStateException("Application context is null")
            WidgetTrackManagerImpl(context, trackerRepository.get() as TrackingContract)
        }
        val trackWidgetManagerContainer = dependencyModuleContainer
        trackWidgetManagerContainer.addDefinition("", TrackingWidget::class.java) {
            // As a single, the manager keeps the context and the repository instance obtained on
            // first resolution, even though later repository lookups create new Tracker2 objects.
            single<TrackingWidget>(
                StringQualifier(""),
                false,
                SingleBeanAdapter(trackWidgetManagerDefinition, trackWidgetManagerContainer)
            )
        }
        // The key matches the type and the empty name used in the addDefinition call above.
        trackWidgetManager = DependencyDelegate(DependencyKey("", TrackingWidget::class.java), this)
    }
}
