/*
 * Opens a navigable system by building its fragment from a registered provider and showing it.
 * Providers are matched by title against the system's systemId. A missing provider, a failing
 * build or a failed Fragment cast becomes a failed Result, which the error navigator reports. On
 * success the current systemId is stored, the fragment is shown, and its returned tag is pushed
 * with the system onto the back stack that NavigateBack rewinds.
 */
package com.mercadopago.selling.navigation_framework.domain.usecase

import androidx.fragment.app.Fragment
import com.mercadopago.selling.navigation.presentation.NavigationComponentImpl
import com.mercadopago.selling.navigation.presentation.NavigationPresentationContract
import com.mercadopago.selling.navigation_framework.data.repository.NavigationRepositoryImpl
import com.mercadopago.selling.navigation_framework.data.repository.NavigationRepositoryImpl2
import com.mercadopago.selling.navigation_framework.domain.mapper.GenericErrorMapper
import com.mercadopago.selling.navigation_framework.domain.model.NavigableSystem
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationRepository
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationStateRepository
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorDescription

class NavigateWithComponent(
    val navigationComponent: NavigationPresentationContract,
    val navigateToError: NavigateToError,
    val navigationFrameworkRepository: NavigationStateRepository,
    val getSystemProvider: GetSystemProvider,
    val systemIdRepository: NavigationRepository,
    val genericErrorMapper: GenericErrorMapper
) {

    @Suppress("UNCHECKED_CAST")
    fun <T : NavigableSystem> navigateTo(
        navigableSystem: T,
        addToBackStack: Boolean,
        allowStateLoss: Boolean
    ) {
        // The provider action runs inside runCatching, so an exception it throws, or a
        // ClassCastException from the Fragment cast, ends up in onFailure. Only the first provider
        // with a matching title is used.
        val systemProviders =
            (getSystemProvider.repository as NavigationRepositoryImpl).systemProviders
        (systemProviders.firstOrNull { navigableSystem.systemId == it.title }
            ?.let { provider -> runCatching { provider.action.invoke() as Fragment } }
            ?: Result.failure(Throwable("System not injected")))
            .onFailure { exception ->
                navigateToError.showError(
                    exception,
                    genericErrorMapper.toGenericError(
                        exception.message ?: ErrorDescription.SYSTEM_PROVIDER.getStringValue()
                    )
                )
            }
            .onSuccess { fragment ->
                (systemIdRepository as NavigationRepositoryImpl2).value = navigableSystem.systemId
                // NavigateBack later passes this returned tag to popBackStack, so the push must
                // come after showFragment.
                val fragmentName = (navigationComponent as NavigationComponentImpl).showFragment(
                    fragment,
                    addToBackStack,
                    allowStateLoss
                )
                (navigationFrameworkRepository as NavigationRepositoryImpl).backStack.push(
                    Pair(
                        fragmentName,
                        navigableSystem as NavigableSystem
                    )
                )
            }
    }
}
