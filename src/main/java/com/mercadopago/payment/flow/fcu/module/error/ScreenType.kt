package com.mercadopago.payment.flow.fcu.module.error

/**
 * How an error is shown: a full screen (FULL_SCREEN_HANDLER: a full screen that a handler
 * builds), a modal screen or a dialog.
 */
enum class ScreenType {
    FULL_SCREEN,
    FULL_SCREEN_HANDLER,
    MODAL_SCREEN,
    DIALOG
}
