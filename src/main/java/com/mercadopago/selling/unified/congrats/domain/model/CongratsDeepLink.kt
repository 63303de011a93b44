/*
 * Six congrats destinations; unlike CongratsUnifiedOutputState, they carry no string ids.
 */
package com.mercadopago.selling.unified.congrats.domain.model

internal enum class CongratsDeepLink {
    HOME,
    START_NEW_PAYMENT,
    SEND_SMS,
    SEND_EMAIL,
    GO_ACTIVITY,
    GO_ACTIVITY_LANDING_EXTENSIONS
}
