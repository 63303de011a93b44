/*
 * Registers a timer and the dashboard view model as factories, so each lookup makes a new
 * instance. The view model's builder combines a coordinator from PrepaidCoordinator.getInstance()
 * with a timer resolved through viewTimeMeasurer. This ties the two registrations together, so
 * every view model gets its own fresh ElapsedTimer.
 */
package com.mercadopago.android.prepaid.di

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.mvvm.dashboard.DashboardViewModel
import com.mercadopago.android.prepaid.tracking.ElapsedTimer
import org.koin.core.qualifier.StringQualifier

object PresentationModule : DependencyModule() {

    // Registered as a Koin factory under an empty qualifier.
    val viewTimeMeasurer: DependencyDelegate = run {
        val definition: DependencyResolver.() -> ElapsedTimer = {
            ElapsedTimer()
        }
        val container = dependencyModuleContainer
        container.addDefinition("", ElapsedTimer::class.java) {
            this.factory(StringQualifier(""), definition = ViewTimeMeasurerDefinition(definition, container))
        }
        DependencyDelegate(DependencyKey("", ElapsedTimer::class.java), this@PresentationModule)
    }

    // Registered as a Koin factory under an empty qualifier.
    val dashboardViewModel: DependencyDelegate = run {
        // viewTimeMeasurer is read inside this lambda at build time. It is also declared above, so
        // it is initialised before this property. The cast throws ClassCastException if the
        // delegate returns another type.
        val definition: DependencyResolver.() -> DashboardViewModel = {
            DashboardViewModel(
                PrepaidCoordinator.getInstance(),
                viewTimeMeasurer.get() as ElapsedTimer
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", DashboardViewModel::class.java) {
            this.factory(StringQualifier(""), definition = DashboardViewModelDefinition(definition, container))
        }
        DependencyDelegate(DependencyKey("", DashboardViewModel::class.java), this@PresentationModule)
    }
}
