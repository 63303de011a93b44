package com.mercadopago.selling.navigation_framework.domain.model

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class NavigationSystem(
    val destination: Any?,
    val systemId: Any?,
    val navigationDestinations: Any?
)
