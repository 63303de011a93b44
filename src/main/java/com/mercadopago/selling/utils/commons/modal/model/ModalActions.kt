/*
 * The three outcomes a modal reports through onActionClick.
 */
package com.mercadopago.selling.utils.commons.modal.model

enum class ModalActions {
    PRIMARY_BUTTON,
    SECONDARY_BUTTON,
    DISMISS
}
