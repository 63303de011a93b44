package com.mercadopago.android.point_ui.components.securityInput.status

/**
 * Use this class to define the different visualizations states of a [SecurityInputPinView]
 */
enum class SecurityInputPinStatus {
    /**
     * Pin is empty and should be represented as no char inserted.
     */
    EMPTY,
    /**
     * Pin has a character, but it should not be shown.
     */
    HIDDEN,
    /**
     * Pin should be represented by the same character provided by the input.
     */
    SHOWING_TEXT
}
