package com.mercadopago.selling.navigation_framework.domain.usecase

import com.mercadopago.selling.navigation.presentation.NavigationPresenter
import com.mercadopago.selling.navigation_framework.domain.mapper.NavigationStateMapper
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationFrameworkRepository

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class NavigationUseCase(
    val navigationFrameworkRepository: NavigationFrameworkRepository,
    val navigationPresenter: NavigationPresenter,
    val systemIdUseCase: SystemIdUseCase,
    val navigationStateMapper: NavigationStateMapper
)
