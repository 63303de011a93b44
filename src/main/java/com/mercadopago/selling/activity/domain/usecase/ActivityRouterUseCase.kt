package com.mercadopago.selling.activity.domain.usecase

import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationRepository

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ActivityRouterUseCase(
    val navigationRepository: NavigationRepository,
    val navigationContract: NavigationContract
)
