/*
 * Registers four dependencies with the module's shared container and exposes a delegate for each.
 * Every property follows the same steps: a resolver lambda that yields the instance, an
 * addDefinition call that records a Koin single definition wrapping that resolver and the
 * container, and a DependencyDelegate keyed by the same type. Registration is a side effect of
 * initializing each property, so it happens when the object is initialized, in declaration order.
 */
package com.quanerex.android.remedychallenge.di.modules

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.remedychallenge.core.track.Tracker
import com.quanerex.android.remedychallenge.di.providers.AuthorizationProvider
import com.mercadopago.android.px.addons.BehaviourProvider
import com.mercadopago.android.px.addons.ThreeDSBehaviour
import org.koin.core.qualifier.StringQualifier

// Each dependency is registered as a Koin singleton under the empty qualifier
// and exposed through a delegate keyed by the same qualifier and type.
@Suppress("UNCHECKED_CAST")
public object CrabProviderModule : DependencyModule() {

    public val tracker: DependencyDelegate = run {
        // Constructs a new Tracker whenever the resolver runs; because it is declared with single,
        // Koin keeps the first instance it gets.
        val resolver: DependencyResolver.() -> Tracker = {
            Tracker()
        }
        val container = dependencyModuleContainer
        container.addDefinition("", Tracker::class.java) {
            single<Tracker>(StringQualifier(""), definition = TrackerDefinition(resolver, container))
        }
        // The cast to Class<Any> lets one key type hold any class; keep this class literal
        // identical to the one given to addDefinition above.
        DependencyDelegate(DependencyKey("", Tracker::class.java as Class<Any>), this)
    }

    public val authorizationProvider: DependencyDelegate = run {
        // Returns the AuthorizationProvider object itself rather than constructing anything.
        val resolver: DependencyResolver.() -> AuthorizationProvider = {
            AuthorizationProvider
        }
        val container = dependencyModuleContainer
        container.addDefinition("", AuthorizationProvider::class.java) {
            single<AuthorizationProvider>(StringQualifier(""), definition = AuthorizationProviderDefinition(resolver, container))
        }
        DependencyDelegate(DependencyKey("", AuthorizationProvider::class.java as Class<Any>), this)
    }

    public val threeDSBehaviour: DependencyDelegate = run {
        // Takes the instance from BehaviourProvider's accessor instead of building one here.
        val resolver: DependencyResolver.() -> ThreeDSBehaviour = {
            BehaviourProvider.getThreeDSBehaviour()
        }
        val container = dependencyModuleContainer
        container.addDefinition("", ThreeDSBehaviour::class.java) {
            single<ThreeDSBehaviour>(StringQualifier(""), definition = ThreeDSBehaviourDefinition(resolver, container))
        }
        DependencyDelegate(DependencyKey("", ThreeDSBehaviour::class.java as Class<Any>), this)
    }

    public val appMonitoring: DependencyDelegate = run {
        // Like AuthorizationProvider, returns the existing AppMonitoring object.
        val resolver: DependencyResolver.() -> AppMonitoring = {
            AppMonitoring
        }
        val container = dependencyModuleContainer
        container.addDefinition("", AppMonitoring::class.java) {
            single<AppMonitoring>(StringQualifier(""), definition = AppMonitoringDefinition(resolver, container))
        }
        DependencyDelegate(DependencyKey("", AppMonitoring::class.java as Class<Any>), this)
    }

}
