package com.mercadopago.selling.navigation_framework.domain.usecase

import com.mercadopago.selling.navigation_framework.domain.mapper.NavigationStateMapper
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationFrameworkRepository

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class NavigateUseCase(
    val navigationUseCase: NavigationUseCase,
    val loadNavigationUseCase: LoadNavigationUseCase,
    val systemIdUseCase: SystemIdUseCase,
    val systemChangeUseCase: SystemChangeUseCase,
    val navigationRepository: NavigationFrameworkRepository,
    val analyticsUseCase: AnalyticsUseCase,
    val stateMapper: NavigationStateMapper
)
