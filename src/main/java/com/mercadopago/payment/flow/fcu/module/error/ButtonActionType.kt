package com.mercadopago.payment.flow.fcu.module.error

/**
 * What an error screen's button does when tapped (the error presenter maps each to its click
 * handling).
 */
enum class ButtonActionType {
    CALCULATOR,
    CARD_READ,
    CONFIGURATIONS,
    ACCEPTED_CARDS,
    CONTACT_FORM,
    CARD_TYPE_SELECTION,
    ACTIVITIES
}
