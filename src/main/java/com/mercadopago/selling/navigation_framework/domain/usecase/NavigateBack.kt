/*
 * Rewinds navigation to an earlier system: the recorded back stack of (fragment tag, system) pairs
 * is searched for the destination systemId, the entries above it are popped, and the fragment
 * manager is then popped up to the matching tag. If the destination is not on the stack, the error
 * navigator shows an error instead.
 */
package com.mercadopago.selling.navigation_framework.domain.usecase

import androidx.fragment.app.FragmentManager
import com.mercadopago.selling.navigation.presentation.NavigationComponentImpl
import com.mercadopago.selling.navigation.presentation.NavigationPresentationContract
import com.mercadopago.selling.navigation_framework.data.repository.NavigationRepositoryImpl
import com.mercadopago.selling.navigation_framework.domain.mapper.GenericErrorMapper
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationStateRepository
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorDescription
import java.util.NoSuchElementException

class NavigateBack(
    val repository: NavigationStateRepository,
    val navigationComponent: NavigationPresentationContract,
    val navigateToError: NavigateToError,
    val genericErrorMapper: GenericErrorMapper
) {

    fun navigateBackTo(destination: String) {
        val backStack = (repository as NavigationRepositoryImpl).backStack
        if (backStack.any { it.second.systemId == destination }) {
            // Pops the entries above the destination, keeping the tag of the last one removed
            var fragmentName: String? = null
            // Example with stack A, B, C (C on top) and destination A: C and then B are popped, so
            // fragmentName ends as B's tag; if the destination is already on top, nothing is
            // popped and fragmentName stays null.
            while (backStack.peek().second.systemId != destination) {
                fragmentName = backStack.peek().first
                backStack.pop()
            }
            // An inclusive pop to B's tag removes B's fragment and everything above it, leaving A
            // showing.
            fragmentName?.let { navigateBack ->
                (navigationComponent as NavigationComponentImpl)
                    .fragmentManager.popBackStack(navigateBack, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        } else {
            navigateToError.showError(
                NoSuchElementException("System destination not found"),
                genericErrorMapper.toGenericError(ErrorDescription.BACK.getStringValue())
            )
        }
    }
}
