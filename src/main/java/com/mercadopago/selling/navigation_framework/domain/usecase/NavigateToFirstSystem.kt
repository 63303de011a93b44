/*
 * Gathers what starting the first system needs: the state repository, NavigateWithComponent, the
 * error use case with its mapper, and a lazy NavigationDiModule; the class itself declares no
 * methods.
 */
package com.mercadopago.selling.navigation_framework.domain.usecase

import com.mercadopago.selling.navigation_framework.di.NavigationDiModule
import com.mercadopago.selling.navigation_framework.domain.mapper.GenericErrorMapper
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationStateRepository

class NavigateToFirstSystem(
    val repository: NavigationStateRepository,
    val navigateWithComponent: NavigateWithComponent,
    val navigateToErrorUseCase: NavigateToError,
    val firstSystemIdProvider: Lazy<NavigationDiModule>,
    val genericErrorMapper: GenericErrorMapper
) {

    companion object
}
