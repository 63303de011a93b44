/*
 * Registers MP navigation when the app starts. configure stores the root activity class name and
 * registers lifecycle callbacks that count root activities and apply transitions. It then hands
 * the provider, the hooks, the interceptors and the observers to the shared
 * NavigationConfigurator. The wrapper list is passed as a lambda, so genericWrappers reads
 * catalogFile only when the configurator calls it.
 */
package com.quanerex.android.mp_navigation.core.configurable

import android.app.Application
import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.mp_navigation.core.MPNavigationProvider
import com.quanerex.android.mp_navigation.core.DefaultNavigationHooks
import com.quanerex.android.mp_navigation.core.transitions.MpNavigationLifecycleCallbacks
import com.quanerex.android.mp_navigation.core.transitions.MpNavigationRootHolder
import com.quanerex.android.navigation_core.InterceptorObserver
import com.quanerex.android.navigation_core.NavigationConfigurator
import com.quanerex.android.navigation_core.NavigationInterceptor

class MPNavigationConfigurable(
    val catalogFile: String,
    val rootActivityClass: String = "",
    val interceptors: List<NavigationInterceptor> = emptyList(),
    val observers: List<InterceptorObserver> = emptyList()
) : Configurable {

    override fun configure(context: Context) {
        // This runs before the callbacks are registered, because they check
        // MpNavigationRootHolder.isActive for every created activity.
        MpNavigationRootHolder.setRootActivityClassName(rootActivityClass)
        // The context must be the Application itself; any other Context makes this cast throw
        // ClassCastException.
        val app = context as Application
        app.registerActivityLifecycleCallbacks(MpNavigationLifecycleCallbacks())
        NavigationConfigurator.instance.configure(
            MPNavigationProvider(),
            DefaultNavigationHooks,
            { genericWrappers(catalogFile, context) },
            interceptors,
            observers
        )
    }
}
