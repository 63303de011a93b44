package com.mercadopago.selling.navigation_framework.domain.usecase

import com.mercadopago.selling.core.domain.usecase.CoreSessionUseCase
import com.mercadopago.selling.navigation.presentation.NavigationPresenter
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class SystemIdUseCase(
    val presenter: NavigationPresenter,
    val navigationContract: Lazy<NavigationContract>,
    val coreSessionUseCase: CoreSessionUseCase,
    val genericErrorUseCase: GenericErrorUseCase
)
