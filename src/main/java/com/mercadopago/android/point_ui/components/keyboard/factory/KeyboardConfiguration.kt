/*
 * Keyboard settings without the listener. Enabled defaults to true; erase color and elevation stay
 * nullable.
 */
package com.mercadopago.android.point_ui.components.keyboard.factory

import com.mercadopago.android.point_ui.components.keyboard.type.KeyboardType

data class KeyboardConfiguration(
    val enabled: Boolean = true,
    val type: KeyboardType,
    val eraseButtonColor: Int?,
    val shadowElevation: Float?
)
