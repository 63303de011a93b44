/*
 * Wires the extensions-timeout plugin into the dependency container. TimeoutData is built from
 * optional selling-data and congrats-system bindings, and both the rule and the use case read it.
 * The timer pieces all share one TimerControllerHelper singleton, so the listener and the
 * controller behind TimerCallback see the same state. The plugin id is added to the PluginIdentity
 * set so the framework can find the plugin.
 */
package com.mercadopago.selling.unified.congrats.plugin.timeout.di

import com.mercadopago.selling.data.plugin.extensions.SellingDataAccessor
import com.mercadopago.selling.data.system.congrats.CongratsSystem
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginIdentity
import com.mercadopago.selling.unified.congrats.plugin.timeout.ExecuteExtensionsTimeoutPlugin
import com.mercadopago.selling.unified.congrats.plugin.timeout.data.TimeoutData
import com.mercadopago.selling.unified.congrats.plugin.timeout.data.TimeoutDataImpl
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.rule.ExtensionsTimeoutRule
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.ExecuteTimeOutPluginUseCase
import com.mercadopago.selling.unified.congrats.utils.timer.DefaultTimerStarter
import com.mercadopago.selling.unified.congrats.utils.timer.TimerCallback
import com.mercadopago.selling.unified.congrats.utils.timer.TimerControllerHelper
import com.mercadopago.selling.unified.congrats.utils.timer.TimerControllerImpl
import com.mercadopago.selling.unified.congrats.utils.timer.TimerListener

class TimeoutDiModule : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        // getOrNull lets TimeoutDataImpl be built even when either source has no binding; as a
        // singleton, the rule and every use case read the same instance.
        container.bindingFor(TimeoutData::class.java).singleton {
            TimeoutDataImpl(
                getOrNull(SellingDataAccessor::class.java),
                getOrNull(CongratsSystem::class.java)
            )
        }

        container.bindingFor(TimerControllerHelper::class.java).singleton {
            TimerControllerHelper()
        }

        container.bindingFor(TimerListener::class.java).singleton {
            // TimerListener resolves to the helper singleton itself rather than to a new object.
            getOrThrow(TimerControllerHelper::class.java)
        }

        container.bindingFor(TimerCallback::class.java).singleton {
            DefaultTimerStarter(TimerControllerImpl(getOrThrow(TimerControllerHelper::class.java)))
        }

        // This is a factory, unlike the singletons here, so each lookup builds a new use case; the
        // dependencies it receives are still the shared singletons.
        container.bindingFor(ExecuteTimeOutPluginUseCase::class.java).factory {
            ExecuteTimeOutPluginUseCase(
                timeOutExtensions = getOrThrow(TimerCallback::class.java),
                navigationFramework = getOrThrow(NavigationRouter::class.java),
                integrationFieldsModelRepository = getOrThrow(TimeoutData::class.java)
            )
        }

        container.bindingFor(ExtensionsTimeoutRule::class.java).singleton {
            ExtensionsTimeoutRule(
                repository = getOrThrow(TimeoutData::class.java)
            )
        }

        container.bindingFor(PluginIdentity::class.java).intoSet {
            PluginIdentity(id = ExecuteExtensionsTimeoutPlugin.ID)
        }
    }

}
