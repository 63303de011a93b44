/*
 * Resolves named output states of the system on top of the navigation back stack. Push states open
 * a deeplink. Replace states either go back or move to another registered system. Lookup failures
 * and deeplink errors are turned into generic error models and sent to the error flow. It also
 * holds an optional custom back handler that screens can install.
 */
package com.mercadopago.selling.navigation_framework

import com.mercadopago.selling.data.domain.model.genericerror.GenericErrorModel
import com.mercadopago.selling.di.Injector
import com.mercadopago.selling.navigation.presentation.NavigationPresentationContract
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.navigation_framework.domain.mapper.GenericErrorMapper
import com.mercadopago.selling.navigation_framework.domain.model.NavigableSystem
import com.mercadopago.selling.navigation_framework.domain.model.NavigationException
import com.mercadopago.selling.navigation_framework.domain.model.OutputState
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationStateRepository
import com.mercadopago.selling.navigation_framework.domain.usecase.NavigationFrameworkUseCases
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorDescription

class NavigationController(
    navigationComponent: NavigationPresentationContract,
    private val useCases: NavigationFrameworkUseCases,
    private val repository: NavigationStateRepository,
    private val genericErrorMapper: GenericErrorMapper,
    private val injector: Injector
) : NavigationRouter, com.mercadopago.selling.navigation_framework.contracts.NavigationContract {

    /**
     * Must be assigned before it is read; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onFinish: () -> Unit

    /**
     * A screen's own back handling; while set, the activity runs it instead of the normal back
     * navigation. Set to null to restore the default.
     */
    var customBack: (() -> Unit)? = null

    /**
     * Read-only view of customBack; null means default back handling.
     */
    val onBackPressedOverride: (() -> Unit)?
        get() = customBack

    val navigationRepository: NavigationStateRepository
        get() = repository

    val navigationUseCases: NavigationFrameworkUseCases
        get() = useCases

    /**
     * Same effect as registerCustomBack; each call replaces any earlier handler.
     */
    fun setCustomBack(onBack: () -> Unit) {
        customBack = onBack
    }

    fun registerCustomBack(onBack: () -> Unit) {
        customBack = onBack
    }

    /**
     * The top of the back stack is a pair whose second element is the current system. Only that
     * system's output states are searched, matched by state id.
     */
    fun handleOutputState(outputStateID: String) {
        // We get the current system
        val currentSystem: NavigableSystem = repository.getBackStack().peek().second

        // We get the output state with the given id
        val outputState: OutputState? = currentSystem.getOutputStates()
            ?.find { it.getStateId() == outputStateID }

        if (outputState == null) {
            // An unknown id, or a system with no output states, ends here with an output-state
            // error and no navigation.
            return reportError(
                exception = NavigationException.OutputStateNotFound(outputStateID),
                genericErrorModel = genericErrorMapper.toGenericError(ErrorDescription.OUTPUT_STATE.getStringValue())
            )
        }

        when (outputState) {
            is OutputState.PushState -> navigateDeeplink(useCases, outputState)
            is OutputState.ReplaceState -> navigateBackOrToSystem(useCases, currentSystem, outputState)
        }
    }

    private fun navigateBackOrToSystem(
        useCases: NavigationFrameworkUseCases,
        currentSystem: NavigableSystem,
        outputState: OutputState.ReplaceState
    ) {

        // Example: id "back" on a system with back enabled pops toward the destination. The same
        // id on a back-disabled system falls through to a system lookup by the destination id.
        val isOnPopStrategy = outputState.getStateId() == "back"
        val isOnBackEnabled = !currentSystem.isBackDisabled()
        val shouldNavigateBack = isOnPopStrategy && isOnBackEnabled

        if (shouldNavigateBack) {
            return navigateBackWithResult(useCases, outputState)
        }

        return whenNavigateToSystem(useCases, outputState)
    }

    private fun navigateBackWithResult(
        useCases: NavigationFrameworkUseCases,
        outputState: OutputState.ReplaceState
    ) {
        // The destination is passed to navigateBack as the target of the back navigation.
        return useCases.systemNavigation.navigateBack(outputState.getDestination())
    }

    private fun whenNavigateToSystem(
        useCases: NavigationFrameworkUseCases,
        outputState: OutputState.ReplaceState
    ) {

        val systemNavigation = useCases.systemNavigation
        val systemId = outputState.getDestination()
        // Systems are matched by id against the destination; with no match, the system-injection
        // error is shown and nothing is tracked.
        val system = systemNavigation.repository.getNavigableSystems()
            .find { it.getSystemId() == systemId }
            ?: return onSystemNotFound(
                throwable = Throwable("System Injection Error"),
                useCases = useCases
            )

        // The start event is tracked before navigation begins.
        systemNavigation.trackStartSystemEvent(system.getSystemId())

        // The replace strategy and animation flag come unchanged from the output state.
        systemNavigation.navigateToSystem(
            system = system,
            strategy = outputState.getReplace(),
            withAnimation = outputState.getNeedsAnimation()
        )
    }

    private fun onSystemNotFound(
        throwable: Throwable,
        useCases: NavigationFrameworkUseCases
    ) {
        val systemNavigation = useCases.systemNavigation
        // Unlike reportError, this goes through systemNavigation's own error route and mapper.
        systemNavigation.navigateToError(
            throwable,
            systemNavigation.genericErrorMapper.toGenericError(ErrorDescription.SYSTEM_INJECTION.getStringValue())
        )
    }

    private fun navigateDeeplink(useCases: NavigationFrameworkUseCases, outputState: OutputState.PushState) {
        // Any exception thrown while navigating to the deeplink is caught here and shown as a
        // deeplink error instead of propagating to the caller.
        runCatching {
            useCases.navigateToDeeplink(outputState)
        }.onFailure { throwable ->
            reportError(throwable, genericErrorMapper.toGenericError(ErrorDescription.DEEPLINK.getStringValue()))
        }
    }

    /**
     * Public entry point for the error flow; the exception and model are passed unchanged to
     * useCases.navigateToError.
     */
    fun reportError(
        exception: Throwable,
        genericErrorModel: GenericErrorModel
    ) {
        useCases.navigateToError(exception, genericErrorModel)
    }

    /**
     * Alias of reportError with identical behaviour.
     */
    fun handleError(exception: Throwable, genericErrorModel: GenericErrorModel) =
        reportError(exception, genericErrorModel)
}
