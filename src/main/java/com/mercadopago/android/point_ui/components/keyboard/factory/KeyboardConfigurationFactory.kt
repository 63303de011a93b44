package com.mercadopago.android.point_ui.components.keyboard.factory

object KeyboardConfigurationFactory {
    /**
     * Maps mainActionEnabled to enabled, copies type and appearance fields, and drops keyWatcher.
     */
    fun toConfiguration(attrs: KeyboardAttrs) =
        KeyboardConfiguration(
            attrs.mainActionEnabled,
            attrs.keyboardType,
            attrs.eraseButtonColor,
            attrs.shadowElevation
        )
}
