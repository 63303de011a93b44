/*
 * Supplies the shortcut tracking service. A private factory creates bare Tracker instances. A
 * public singleton wraps one of them, together with the application context, in
 * ShortcutTrackerImpl, which PresentationModule injects into each view model.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.di

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.ShortcutTrackerImpl
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.ShortcutTracking
import com.quanerex.android.tfs_commons.tracking.TrackingContract
import com.quanerex.android.tfs_commons.tracking.Tracker
import org.koin.core.qualifier.StringQualifier

object TrackingModule : DependencyModule() {

    private val trackerRepository: DependencyDelegate = run {
        // Needs no context or other dependency, so the resolver receiver goes unused.
        val definition: DependencyResolver.() -> TrackingContract = {
            Tracker()
        }
        val container = dependencyModuleContainer
        // This is a factory binding, but its only caller here is the singleton below, whose
        // definition runs once. So a single Tracker ends up behind the shared ShortcutTracking.
        container.addDefinition("", TrackingContract::class.java) {
            factory<TrackingContract>(StringQualifier("")) { definition(container.dependencyResolver) }
        }
        DependencyDelegate(DependencyKey("", TrackingContract::class.java), this)
    }

    // Registered as a Koin singleton, so every resolution shares one tracker.
    val trackShortcutManager: DependencyDelegate = run {
        val definition: DependencyResolver.() -> ShortcutTracking = {
            val context = ApplicationContextResolver.applicationContext(this)
            val tracker = trackerRepository.resolve<TrackingContract>()
            ShortcutTrackerImpl(context, tracker)
        }
        // Same capture pattern as the factory above, so the lambda resolves through this module's
        // container.
        val container = dependencyModuleContainer
        container.addDefinition("", ShortcutTracking::class.java) {
            single<ShortcutTracking>(StringQualifier("")) { definition(container.dependencyResolver) }
        }
        DependencyDelegate(DependencyKey("", ShortcutTracking::class.java), this)
    }
}
