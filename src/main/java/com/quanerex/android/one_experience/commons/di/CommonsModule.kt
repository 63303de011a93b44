/*
 * Registers shared objects with the dependency container, one property each: AppDispatchers, a
 * Gson set for underscore-separated JSON names, the Melidata trackers and the error tracker. Each
 * run block builds a factory lambda and wraps it in a matching Definition class that Koin calls to
 * create a singleton. The block then returns a DependencyDelegate, which callers invoke to resolve
 * the instance.
 */
package com.quanerex.android.one_experience.commons.di

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.one_experience.commons.errortracking.DefaultErrorTracker
import com.quanerex.android.one_experience.commons.errortracking.ErrorTracker
import com.quanerex.android.one_experience.commons.tracking.MelidataEventTracker
import com.quanerex.android.one_experience.commons.tracking.melidata.EventTracker
import com.quanerex.android.one_experience.commons.tracking.melidata.MelidataTracker
import com.quanerex.android.one_experience.commons.utils.AppDispatchers
import org.koin.core.qualifier.StringQualifier

object CommonsModule : DependencyModule() {

    // Each dependency is registered as a Koin singleton under an empty qualifier
    // and exposed through a delegate keyed by its type.
    val dispatchersProvider: DependencyDelegate = run {
        // AppDispatchers is used as a value here, so it is an object, and the factory returns that
        // same instance instead of building one.
        val definition: DependencyResolver.() -> AppDispatchers = {
            AppDispatchers
        }
        val container = dependencyModuleContainer
        // The DependencyKey built below repeats this qualifier and class. Keep the two in step
        // when changing either.
        container.addDefinition("", AppDispatchers::class.java) {
            single<AppDispatchers>(StringQualifier(""), definition = DispatchersDefinition(definition, container))
        }
        // Widens the typed class literal to Class<Any> for the key. The cast is unchecked, but
        // generics are erased, so it has no runtime effect.
        @Suppress("UNCHECKED_CAST")
        DependencyDelegate(DependencyKey("", AppDispatchers::class.java as Class<Any>), this)
    }

    val gson: DependencyDelegate = run {
        // The single Gson maps a property such as userId to the JSON key user_id, both when
        // serializing and when parsing.
        val definition: DependencyResolver.() -> Gson = {
            val gsonBuilder = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            gsonBuilder.create()
        }
        val container = dependencyModuleContainer
        container.addDefinition("", Gson::class.java) {
            single<Gson>(StringQualifier(""), definition = GsonDefinition(definition, container))
        }
        @Suppress("UNCHECKED_CAST")
        DependencyDelegate(DependencyKey("", Gson::class.java as Class<Any>), this)
    }

    val melidataTracker: DependencyDelegate = run {
        val definition: DependencyResolver.() -> MelidataTracker = {
            MelidataTracker()
        }
        val container = dependencyModuleContainer
        container.addDefinition("", MelidataTracker::class.java) {
            single<MelidataTracker>(StringQualifier(""), definition = MelidataTrackerDefinition(definition, container))
        }
        @Suppress("UNCHECKED_CAST")
        DependencyDelegate(DependencyKey("", MelidataTracker::class.java as Class<Any>), this)
    }

    val defaultTracker: DependencyDelegate = run {
        // This runs when Koin creates the EventTracker singleton. It resolves the tracker through
        // the melidataTracker delegate, and the cast throws ClassCastException if that delegate
        // yields anything other than a MelidataTracker.
        val definition: DependencyResolver.() -> EventTracker = {
            val tracker = melidataTracker() as MelidataTracker
            MelidataEventTracker(tracker)
        }
        val container = dependencyModuleContainer
        container.addDefinition("", EventTracker::class.java) {
            single<EventTracker>(StringQualifier(""), definition = DefaultTrackerDefinition(definition, container))
        }
        @Suppress("UNCHECKED_CAST")
        DependencyDelegate(DependencyKey("", EventTracker::class.java as Class<Any>), this)
    }

    val errorTracker: DependencyDelegate = run {
        // DefaultErrorTracker is an object, so every ErrorTracker resolution returns that one
        // instance.
        val definition: DependencyResolver.() -> ErrorTracker = {
            DefaultErrorTracker
        }
        val container = dependencyModuleContainer
        container.addDefinition("", ErrorTracker::class.java) {
            single<ErrorTracker>(StringQualifier(""), definition = ErrorTrackerDefinition(definition, container))
        }
        @Suppress("UNCHECKED_CAST")
        DependencyDelegate(DependencyKey("", ErrorTracker::class.java as Class<Any>), this)
    }
}
