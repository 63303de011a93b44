package com.mercadopago.selling.pluginframework.presentation

import androidx.lifecycle.ViewModel
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.navigation_framework.NavigationController
import com.mercadopago.selling.pluginframework.domain.model.PluginModel
import com.mercadopago.selling.pluginframework.domain.usecase.plugin.PluginExecutionUseCase

/**
 * ViewModel base para plugins navegables.
 *
 * Cada `onNext()` del plugin termina la ejecución que está esperando su finalización.
 */
abstract class NavigablePluginViewModel : ViewModel() {

    /**
     * Resolved from the injector on each access, so it returns whatever module was installed most
     * recently; the cast in onNext expects a PluginExecutionUseCase.
     */
    private val listener: PluginModel
        get() = ServiceInjector.instance.resolve(PluginModel::class.java)

    fun onNext() {
        val listener = listener as PluginExecutionUseCase
        val useCase = listener.useCase
        (useCase.navigationFramework as NavigationController).customBack = null
        // Resumes the suspended use case; a repeated call leaves an already completed deferred
        // unchanged.
        listener.dispatcher.complete(Unit)
        // Only with clearPreviousFragment set does the plugin's own screen get popped, after
        // completion.
        if (listener.clearPreviousFragment) {
            useCase.navigationComponent.goBack()
        }
    }
}
