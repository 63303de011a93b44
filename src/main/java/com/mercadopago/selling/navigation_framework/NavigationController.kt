/*
 * Routes a navigable system's output states. The current system is the second half of the Pair at
 * the top of the repository's back stack, and its output states are searched by id. A push state
 * is resolved to a deep link and opened. A replace state either pops back to its destination or
 * navigates to a system found in the repository's navigation graph. Failures at each step are
 * shown through an error use case, and nothing navigates. The class also holds the screen-specific
 * back handler that the activity checks.
 */
package com.mercadopago.selling.navigation_framework

import com.mercadopago.selling.data.domain.model.genericerror.GenericErrorModel
import com.mercadopago.selling.di.Injector
import com.mercadopago.selling.navigation.presentation.NavigationPresentationContract
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.navigation_framework.data.repository.NavigationRepositoryImpl
import com.mercadopago.selling.navigation_framework.domain.mapper.GenericErrorMapper
import com.mercadopago.selling.navigation_framework.domain.model.NavigableSystem
import com.mercadopago.selling.navigation_framework.domain.model.NavigationException
import com.mercadopago.selling.navigation_framework.domain.model.OutputState
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationStateRepository
import com.mercadopago.selling.navigation_framework.domain.usecase.NavigationFrameworkUseCases
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorDescription
import java.io.Serializable

class NavigationController(
    navigationComponent: NavigationPresentationContract,
    private val useCases: NavigationFrameworkUseCases,
    private val repository: NavigationStateRepository,
    private val genericErrorMapper: GenericErrorMapper,
    private val injector: Injector
) : NavigationRouter, com.mercadopago.selling.navigation_framework.contracts.NavigationContract {

    /**
     * Must be assigned before it is read, otherwise the lateinit access throws.
     */
    lateinit var onFinish: () -> Unit

    /**
     * A screen's own back handling; while set, the activity runs it instead of the normal back
     * navigation. Set to null to restore the default.
     */
    var customBack: (() -> Unit)? = null

    /**
     * This read-only view always returns whatever customBack currently holds.
     */
    val onBackPressedOverride: (() -> Unit)?
        get() = customBack

    val navigationRepository: NavigationStateRepository
        get() = repository

    val navigationUseCases: NavigationFrameworkUseCases
        get() = useCases

    fun setCustomBack(onBack: () -> Unit) {
        customBack = onBack
    }

    /**
     * This does the same assignment as setCustomBack; a later call overwrites the earlier handler.
     */
    fun registerCustomBack(onBack: () -> Unit) {
        customBack = onBack
    }

    /**
     * Expects the top back-stack element to be a Pair whose second value is a NavigableSystem.
     * Anything else makes these casts throw ClassCastException.
     */
    fun handleOutputState(outputStateID: String) {
        // We get the current system
        val currentSystem = (repository.getBackStack().peek() as Pair<*, *>).second as NavigableSystem

        // We get the output state with the given id
        val outputState: OutputState? = currentSystem.outputStates
            ?.find { it.stateId == outputStateID }

        // A null outputStates list or an unmatched id both come here. The error is shown and no
        // navigation happens.
        if (outputState == null) {
            return reportError(
                exception = NavigationException.OutputStateNotFound(outputStateID),
                genericErrorModel = genericErrorMapper.toGenericError(ErrorDescription.OUTPUT_STATE.getStringValue())
            )
        }

        when (outputState) {
            is OutputState.PushState -> handlePushState(useCases, outputState)
            is OutputState.ReplaceState -> navigateBackOrToSystem(useCases, currentSystem, outputState)
        }
    }

    /**
     * Same as [handleOutputState]: leaves the current system through the output state [id].
     */
    fun navigate(id: String) = handleOutputState(id)

    private fun navigateBackOrToSystem(
        useCases: NavigationFrameworkUseCases,
        currentSystem: NavigableSystem,
        outputState: OutputState.ReplaceState
    ) {

        // For example, stateId "back" with backDisabled = false pops to the destination. The same
        // "back" state with backDisabled = true navigates to the destination system like any other
        // replace state.
        val isOnPopStrategy = outputState.stateId == "back"
        val isOnBackEnabled = !currentSystem.backDisabled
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
        // Pops back to the destination system.
        return useCases.navigateBack.navigateBackTo(outputState.destination)
    }

    private fun whenNavigateToSystem(
        useCases: NavigationFrameworkUseCases,
        outputState: OutputState.ReplaceState
    ) {

        val systemNavigation = useCases.navigateToSystem
        val systemId = outputState.destination
        // The lookup needs the repository to be a NavigationRepositoryImpl with a loaded graph.
        // Another implementation, a null graph or an unknown systemId all end in onSystemNotFound.
        val system = (systemNavigation.repository as? NavigationRepositoryImpl)?.navigationGraph
            ?.find { it.systemId == systemId }
            ?: return onSystemNotFound(
                throwable = Throwable("System Injection Error"),
                useCases = useCases
            )

        // The state's replace value is passed as addToBackStack, and its needsAnimation value as
        // allowStateLoss.
        systemNavigation.navigateWithComponent.navigateTo(
            navigableSystem = system,
            addToBackStack = outputState.replace,
            allowStateLoss = outputState.needsAnimation
        )
    }

    private fun onSystemNotFound(
        throwable: Throwable,
        useCases: NavigationFrameworkUseCases
    ) {
        // Shows the SYSTEM_INJECTION error through the navigate-to-system use case's own mapper
        // and error use case, not through reportError.
        val systemNavigation = useCases.navigateToSystem
        systemNavigation.navigateToErrorUseCase.showError(
            throwable,
            systemNavigation.genericErrorMapper.toGenericError(ErrorDescription.SYSTEM_INJECTION.getStringValue())
        )
    }

    /**
     * Opens the deep link that the push state's destination key resolves to.
     */
    internal fun handlePushState(useCases: NavigationFrameworkUseCases, outputState: OutputState.PushState) {
        // Any throwable in this block ends in a DEEPLINK error. That includes a missing deep link,
        // a failed cast and an exception from openDeeplink.
        runCatching {
            val navigateToDeeplink = useCases.navigateToDeeplink
            // The resolver's result is split into deep link, values and closeFlow. A null result
            // becomes NotFoundDeeplink.
            val (deeplink, values, closeFlow) = navigateToDeeplink.deepLinkProvider
                .deeplinkResolver(outputState.destination)
                ?: throw NavigationException.NotFoundDeeplink(outputState.destination)
            @Suppress("UNCHECKED_CAST")
            navigateToDeeplink.navigationComponent.openDeeplink(
                deeplink,
                values as Map<String, Serializable>,
                closeFlow
            )
        }.onFailure { throwable ->
            reportError(throwable, genericErrorMapper.toGenericError(ErrorDescription.DEEPLINK.getStringValue()))
        }
    }

    fun reportError(
        exception: Throwable,
        genericErrorModel: GenericErrorModel
    ) {
        // All errors raised by this controller are passed to the navigate-to-error use case, so
        // they are displayed in one place.
        useCases.navigateToError.showError(exception, genericErrorModel)
    }

    fun handleError(exception: Throwable, genericErrorModel: GenericErrorModel) =
        reportError(exception, genericErrorModel)
}
