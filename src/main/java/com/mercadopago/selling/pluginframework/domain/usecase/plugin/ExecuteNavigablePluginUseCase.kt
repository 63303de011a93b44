/*
 * Suspends the caller while a navigable plugin's screen is shown and resumes it only once that
 * screen reports it is done. Each call registers an empty custom back handler, then installs a DI
 * module holding this use case, a fresh deferred and the clear flag. It then shows the
 * destination's fragment on the main thread and awaits the deferred before running onFinished.
 * NavigablePluginViewModel.onNext completes the deferred, so the module has to be installed before
 * the fragment can call it.
 */
package com.mercadopago.selling.pluginframework.domain.usecase.plugin

import com.mercadopago.selling.customnav.CustomNavigation
import com.mercadopago.selling.destinations.domain.Destination
import com.mercadopago.selling.di.Injector
import com.mercadopago.selling.navigation.presentation.NavigationPresentationContract
import com.mercadopago.selling.navigation_framework.NavigationController
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.pluginframework.di.OnFinishNavigationDiModule
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExecuteNavigablePluginUseCase(
    val injector: Injector,
    val navigationComponent: NavigationPresentationContract,
    val navigationFramework: NavigationRouter
) {

    suspend operator fun invoke(
        destination: Destination,
        onFinished: suspend () -> Unit,
        clearPreviousFragment: Boolean
    ) {
        // A new deferred is made on each call, so each execution waits on its own signal; if
        // onNext is never called, the await never returns.
        val dispatcher = CompletableDeferred<Unit>()
        (navigationFramework as NavigationController).registerCustomBack { }
        injector.install(
            OnFinishNavigationDiModule(
                PluginExecutionUseCase(
                    useCase = this,
                    dispatcher = dispatcher,
                    clearPreviousFragment = clearPreviousFragment
                )
            )
        )
        // Creating and showing the fragment touch the UI, so they run on the main dispatcher; the
        // fragment is added on top of the current one and pushed to the back stack.
        withContext(Dispatchers.Main) {
            val fragment = CustomNavigation.navigator.createFragment(destination)
            navigationComponent.showFragment(
                fragment = fragment,
                shouldReplace = false,
                addToBackStack = true
            )
        }
        // Espera a que el plugin invoque onNext()
        dispatcher.await()
        // Runs only after the deferred has been completed, in the caller's context.
        onFinished()
    }
}
