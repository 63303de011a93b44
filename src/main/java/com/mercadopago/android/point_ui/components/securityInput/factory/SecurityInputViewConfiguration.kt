package com.mercadopago.android.point_ui.components.securityInput.factory

import com.mercadopago.android.point_ui.components.securityInput.type.SecurityInputType

/**
 * Defines the complete [SecurityInput] data configuration.
 */
data class SecurityInputViewConfiguration(
    val pinCount: Int,
    val type: SecurityInputType,
    val pinConfig: SecurityInputPinViewConfiguration
)
