/*
 * Holds the navigation state repository whose system providers NavigateWithComponent looks up.
 */
package com.mercadopago.selling.navigation_framework.domain.usecase

import com.mercadopago.selling.navigation_framework.domain.repository.NavigationStateRepository

class GetSystemProvider(
    val repository: NavigationStateRepository
)
