package com.mercadopago.selling.navigation_framework.domain.usecase

import com.mercadopago.selling.navigation_framework.domain.repository.NavigationFrameworkRepository

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class SystemStackUseCase(
    val navigationFrameworkRepository: NavigationFrameworkRepository
)
