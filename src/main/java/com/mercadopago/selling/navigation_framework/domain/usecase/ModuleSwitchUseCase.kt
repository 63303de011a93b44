package com.mercadopago.selling.navigation_framework.domain.usecase

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ModuleSwitchUseCase(
    val loadNavigationUseCase: LoadNavigationUseCase,
    val navigationUseCase: NavigationUseCase,
    val systemIdUseCase: SystemIdUseCase,
    val firstSystemUseCase: FirstSystemUseCase,
    val moduleUseCase: ModuleUseCase,
    val navigateUseCase: NavigateUseCase
)
