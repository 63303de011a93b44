package com.mercadopago.selling.navigation_framework.domain.mapper

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class NavigationStateMapper
