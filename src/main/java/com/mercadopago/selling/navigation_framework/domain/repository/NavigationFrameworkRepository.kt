package com.mercadopago.selling.navigation_framework.domain.repository

/**
 * Implemented by NavigationFrameworkRepositoryImpl.
 */
interface NavigationFrameworkRepository
