package com.mercadopago.selling.navigation_framework

import com.mercadopago.selling.di.impl.ServiceInjector

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class NavigationFrameworkImpl(
    val serviceInjector: ServiceInjector
)
