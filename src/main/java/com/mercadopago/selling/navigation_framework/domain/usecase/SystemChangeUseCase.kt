package com.mercadopago.selling.navigation_framework.domain.usecase

import com.mercadopago.selling.navigation.presentation.NavigationPresenter
import com.mercadopago.selling.navigation_framework.domain.mapper.NavigationStateMapper
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationFrameworkRepository
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationRepository

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class SystemChangeUseCase(
    val navigationPresenter: NavigationPresenter,
    val systemIdUseCase: SystemIdUseCase,
    val navigationRepository: NavigationFrameworkRepository,
    val systemStackUseCase: SystemStackUseCase,
    val navigationFrameworkRepository: NavigationRepository,
    val navigationStateMapper: NavigationStateMapper
)
