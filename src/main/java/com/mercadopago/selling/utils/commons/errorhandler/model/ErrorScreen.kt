/*
 * Names the screens, plugins and systems where an error can arise. getStringValue gives each one a
 * readable label through an exhaustive when with no else, so every new constant needs its own
 * label.
 */
package com.mercadopago.selling.utils.commons.errorhandler.model

enum class ErrorScreen {
    PAYMENT,
    PAYMENT_ERROR,
    PAYMENT_ACTIONS,
    PAYMENT_ACTIONS_SB,
    PAYMENT_ACTIONS_SI,
    PAYMENT_ACTIONS_SC,
    NAVIGATION_FRAMEWORK,
    DOCUMENT,
    ENTER_PIN,
    CASH_PAYMENT,
    CARD_PROCESSING,
    CARD_READER,
    CARD_VALIDATION_VALUE,
    VOUCHER_PAYMENT,
    ACTIVITY,
    QR_PAYMENT,
    CANCEL_PAYMENT,
    DYNAMIC_FINANCING;

    /**
     * Labels are hard-coded English strings, not localized resources, so they read the same in any
     * device language.
     */
    fun getStringValue() = when(this) {
        PAYMENT -> "Post Payment"
        PAYMENT_ERROR -> "Payment Error System"
        PAYMENT_ACTIONS -> "Payment Actions"
        PAYMENT_ACTIONS_SB -> "Payment Actions - Select Bank"
        PAYMENT_ACTIONS_SI -> "Payment Actions - Select Installments"
        PAYMENT_ACTIONS_SC -> "Payment Actions - Select Currency"
        NAVIGATION_FRAMEWORK -> "Navigation Framework Module"
        DOCUMENT -> "Document Plugin"
        ENTER_PIN -> "Enter Payment Plugin"
        CASH_PAYMENT -> "Cash Payment System"
        CARD_PROCESSING -> "Card Processing System"
        CARD_READER -> "Card Reader System"
        CARD_VALIDATION_VALUE -> "Card Validation Value Module"
        VOUCHER_PAYMENT -> "Voucher Payment System"
        ACTIVITY -> "Activity Module"
        QR_PAYMENT -> "QR Payment System"
        CANCEL_PAYMENT -> "Cancel payment system"
        DYNAMIC_FINANCING -> "Dynamic Financing Plugin"
    }
}
