/*
 * Registers three tracker implementations, a list bundling them and a tracking behaviour built
 * from that list, each as a singleton in this module's container. Every property runs the same
 * steps while the object initializes: it adds a definition keyed by an empty name and a class,
 * then returns a DependencyDelegate carrying that same key. Resolution flows downward: the
 * behaviour asks the list delegate, and the list asks the three tracker delegates.
 */
package com.mercadopago.android.px.business.addons.di

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.px.addons.tracking.TrackerWrapper
import com.mercadopago.android.px.business.addons.MelidataTrackingBehaviour
import com.mercadopago.android.px.business.addons.tracking.GoogleAnalyticsTracker
import com.mercadopago.android.px.business.addons.tracking.GoogleAnalyticsV2Tracker
import com.mercadopago.android.px.business.addons.tracking.MelidataTracker2
import com.mercadopago.android.px.business.addons.tracking.TrackingHelper2
import com.mercadopago.android.px.business.addons.tracking.TrackingUtils
import org.koin.core.qualifier.StringQualifier

/**
 * Dependency injection module for tracking-related components.
 * This module provides implementations for various trackers and tracking behaviour.
 */
@Suppress("UNCHECKED_CAST")
object TrackingModule : DependencyModule() {

    // Each dependency is registered as a Koin singleton that resolves through the module container's resolver
    val meliDataTrackerWrapper = run {
        // The resolver receiver goes unused here, since MelidataTracker2 is built with no
        // arguments.
        val definition: DependencyResolver.() -> MelidataTracker2 = {
            MelidataTracker2()
        }
        val container = dependencyModuleContainer
        // The name and class given here must match the DependencyKey built below, or the delegate
        // would look up a key that has no definition.
        container.addDefinition("", MelidataTracker2::class.java) {
            single(StringQualifier("")) { definition(container.resolver) }
        }
        // Casting Class<MelidataTracker2> to Class<Any> is unchecked, which the suppression on the
        // object covers.
        DependencyDelegate(DependencyKey("", MelidataTracker2::class.java as Class<Any>), this)
    }

    val googleAnalyticsTrackerWrapper = run {
        // If applicationContext returns null, building this singleton throws IllegalStateException, so the error
        // appears at first lookup rather than at module load.
        val definition: DependencyResolver.() -> GoogleAnalyticsTracker = {
            val context = ApplicationContextResolver.applicationContext(this) ?: throw IllegalStateException("Application context not available")
            GoogleAnalyticsTracker(
                context,
                TrackingHelper2.INSTANCE
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", GoogleAnalyticsTracker::class.java) {
            single(StringQualifier("")) { definition(container.resolver) }
        }
        DependencyDelegate(DependencyKey("", GoogleAnalyticsTracker::class.java as Class<Any>), this)
    }

    val googleAnalyticsV2TrackerWrapper = run {
        // Same shape as the GoogleAnalyticsTracker definition, but pairs the context with
        // TrackingUtils.INSTANCE and throws the same way when no context is available.
        val definition: DependencyResolver.() -> GoogleAnalyticsV2Tracker = {
            val context = ApplicationContextResolver.applicationContext(this) ?: throw IllegalStateException("Application context not available")
            GoogleAnalyticsV2Tracker(
                context,
                TrackingUtils.INSTANCE
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", GoogleAnalyticsV2Tracker::class.java) {
            single(StringQualifier("")) { definition(container.resolver) }
        }
        DependencyDelegate(DependencyKey("", GoogleAnalyticsV2Tracker::class.java as Class<Any>), this)
    }

    val trackers = run {
        // The order fixed here, MelidataTracker2, then GoogleAnalyticsTracker, then
        // GoogleAnalyticsV2Tracker, is the order handed to MelidataTrackingBehaviour; a tracker
        // that does not implement TrackerWrapper fails with ClassCastException when this list is
        // built.
        val definition: DependencyResolver.() -> List<TrackerWrapper> = {
            listOf(
                meliDataTrackerWrapper.get<Any>() as TrackerWrapper,
                googleAnalyticsTrackerWrapper.get<Any>() as TrackerWrapper,
                googleAnalyticsV2TrackerWrapper.get<Any>() as TrackerWrapper
            )
        }
        val container = dependencyModuleContainer
        // The key uses the raw List class, so the element type is not part of it and lookups match
        // only on the empty name and List.
        container.addDefinition("", List::class.java) {
            single(StringQualifier("")) { definition(container.resolver) }
        }
        DependencyDelegate(DependencyKey("", List::class.java as Class<Any>), this)
    }

    val trackingBehaviourImpl = run {
        // Reading trackers resolves the list singleton and, through it, all three trackers, so a
        // missing context in either Google Analytics definition surfaces when this behaviour is
        // built.
        val definition: DependencyResolver.() -> MelidataTrackingBehaviour = {
            MelidataTrackingBehaviour(
                trackers.get<Any>() as List<TrackerWrapper>
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", MelidataTrackingBehaviour::class.java) {
            single(StringQualifier("")) { definition(container.resolver) }
        }
        DependencyDelegate(DependencyKey("", MelidataTrackingBehaviour::class.java as Class<Any>), this)
    }
}
