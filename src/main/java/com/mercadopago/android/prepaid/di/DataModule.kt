/*
 * Registers a tracker and a navigator as singletons, each in the same three steps: a builder
 * lambda, a definition added to the module container under an empty name and the class, and a
 * delegate that callers use to fetch the instance. The navigator's builder resolves its API
 * through NetworkModule, so that module's registration must be in place when the navigator is
 * first built.
 */
package com.mercadopago.android.prepaid.di

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.prepaid.common.configuration.NextStepNavigator
import com.mercadopago.android.prepaid.networking.PrepaidApi
import com.mercadopago.android.prepaid.tracking.PrepaidTracker
import org.koin.core.qualifier.StringQualifier

object DataModule : DependencyModule() {

    // Registered as a Koin singleton under an empty qualifier.
    val spTracker: DependencyDelegate = run {
        // The receiver lambda is passed later where a (DependencyResolver) -> PrepaidTracker is
        // expected, which Kotlin allows because the receiver counts as the first parameter.
        val definition: DependencyResolver.() -> PrepaidTracker = {
            PrepaidTracker()
        }
        val container = dependencyModuleContainer
        container.addDefinition("", PrepaidTracker::class.java) {
            this.single(StringQualifier(""), definition = TrackerSingleDefinition(definition, container))
        }
        // The key repeats the empty name and class given to addDefinition above, so the delegate
        // and the registration share one key.
        DependencyDelegate(DependencyKey("", PrepaidTracker::class.java), this@DataModule)
    }

    // Registered as a Koin singleton under an empty qualifier.
    val serviceManager: DependencyDelegate = run {
        // This body runs when the navigator is built, not when DataModule initialises, so
        // NetworkModule is first touched at that point. The cast throws ClassCastException if the
        // delegate yields anything other than PrepaidApi.
        val definition: DependencyResolver.() -> NextStepNavigator = {
            NextStepNavigator(NetworkModule.spPrepaidService.get() as PrepaidApi)
        }
        val container = dependencyModuleContainer
        container.addDefinition("", NextStepNavigator::class.java) {
            this.single(StringQualifier(""), definition = ServiceManagerDefinition(definition, container))
        }
        DependencyDelegate(DependencyKey("", NextStepNavigator::class.java), this@DataModule)
    }
}
