package com.mercadopago.selling.navigation_framework.domain.usecase

import com.mercadopago.selling.navigation.presentation.NavigationPresenter
import com.mercadopago.selling.navigation_framework.domain.model.NavigationState

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ModuleUseCase(
    val navigationPresenter: NavigationPresenter,
    val navigationState: NavigationState
)
