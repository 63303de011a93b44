package com.mercadopago.selling.navigation_framework.domain.model

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class NavigationDestinationWithFlag(
    val navigationId: Any?,
    val destinationId: Any?,
    val showProgress: Any?,
    val extraData: Any?
)
