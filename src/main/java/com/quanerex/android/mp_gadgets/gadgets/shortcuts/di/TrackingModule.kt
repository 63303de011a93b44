/*
 * Registers the tracking dependencies used by shortcuts: a TrackingContractImpl factory and a
 * ShortcutTrackerImpl that wraps it together with the application context. Only
 * trackShortcutManager is public, and PresentationModule resolves it while building a
 * ShortcutViewModel. Because the tracker is a single, its TrackingContract is resolved once, on
 * first use, even though that contract is registered as a factory.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.di

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.google.android.gms.internal.mlkit_vision_face.r3
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.ShortcutTrackerImpl
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.ShortcutTracking
import com.quanerex.android.tfs_commons.tracking.TrackingContract
import com.quanerex.android.tfs_commons.tracking.TrackingContractImpl
import org.koin.core.qualifier.StringQualifier

object TrackingModule : DependencyModule() {

    /**
     * Private factory: every resolve call made through this delegate yields a new
     * TrackingContractImpl.
     */
    private val trackerRepository: DependencyDelegate<TrackingContract> = run {
        val definition: DependencyResolver.() -> TrackingContract = {
            TrackingContractImpl()
        }
        val container = dependencyModuleContainer
        container.addDefinition("", TrackingContract::class.java) {
            factory<TrackingContract>(StringQualifier("")) { definition(container.resolver) }
        }
        DependencyDelegate(DependencyKey("", TrackingContract::class.java), this)
    }

    // Registered as a Koin singleton, so every resolution shares one tracker.
    val trackShortcutManager: DependencyDelegate<ShortcutTracking> = run {
        val definition: DependencyResolver.() -> ShortcutTracking = {
            val context = ApplicationContextResolver.applicationContext(this)
            r3.b(context)
            val tracker = trackerRepository.resolve()
            ShortcutTrackerImpl(context, tracker)
        }
        val container = dependencyModuleContainer
        container.addDefinition("", ShortcutTracking::class.java) {
            // Using single instead of factory is the only difference from the other registrations,
            // and switching it to factory would give each ViewModel its own tracker.
            single<ShortcutTracking>(StringQualifier("")) { definition(container.resolver) }
        }
        DependencyDelegate(DependencyKey("", ShortcutTracking::class.java), this)
    }
}
