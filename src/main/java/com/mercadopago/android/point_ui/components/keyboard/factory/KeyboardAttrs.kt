/*
 * Holds the inputs a keyboard is built from. Only mainActionEnabled and keyboardType are required;
 * the listener and appearance overrides default to null.
 */
package com.mercadopago.android.point_ui.components.keyboard.factory

import com.mercadopago.android.point_ui.components.keyboard.KeyboardListener
import com.mercadopago.android.point_ui.components.keyboard.type.KeyboardType

data class KeyboardAttrs(
    val mainActionEnabled: Boolean,
    val keyboardType: KeyboardType,
    val keyWatcher: KeyboardListener? = null,
    val eraseButtonColor: Int? = null,
    val shadowElevation: Float? = null
)
