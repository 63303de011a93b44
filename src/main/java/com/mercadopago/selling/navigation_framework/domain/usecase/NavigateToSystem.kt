/*
 * Holds the collaborators for navigating to a system: back navigation, the error path,
 * NavigateWithComponent, the state repository, start notification and the error mapper; no methods
 * are declared.
 */
package com.mercadopago.selling.navigation_framework.domain.usecase

import com.mercadopago.selling.navigation_framework.domain.mapper.GenericErrorMapper
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationStateRepository

class NavigateToSystem(
    val navigateBack: NavigateBack,
    popBackStack: PopBackStack,
    val navigateToErrorUseCase: NavigateToError,
    val navigateWithComponent: NavigateWithComponent,
    val repository: NavigationStateRepository,
    val notifyStartSystem: NotifyStartSystem,
    val genericErrorMapper: GenericErrorMapper
) {

}
