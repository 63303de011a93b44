package com.mercadopago.selling.navigation_framework.domain.usecase

import com.mercadopago.selling.navigation_framework.domain.mapper.NavigationStateMapper
import com.mercadopago.selling.navigation_framework.domain.model.SystemId
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationFrameworkRepository

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class FirstSystemUseCase(
    val navigationRepository: NavigationFrameworkRepository,
    val systemChangeUseCase: SystemChangeUseCase,
    val systemIdUseCase: SystemIdUseCase,
    val firstSystemId: Lazy<SystemId>,
    val navigationStateMapper: NavigationStateMapper
)
