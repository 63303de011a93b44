/*
 * Bundles the six navigation use cases into one data class; its equality and copy cover all six.
 */
package com.mercadopago.selling.navigation_framework.domain.usecase

data class NavigationFrameworkUseCases(
    val popBackStack: PopBackStack,
    val navigateBack: NavigateBack,
    val navigateToError: NavigateToError,
    val navigateToFirstSystem: NavigateToFirstSystem,
    val navigateToDeeplink: NavigateToDeeplink,
    val navigateToSystem: NavigateToSystem
)
