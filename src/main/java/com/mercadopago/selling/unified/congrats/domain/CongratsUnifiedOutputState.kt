/*
 * Lists the outcomes the unified congrats flow can report, each paired with a fixed lowercase
 * stateId string.
 */
package com.mercadopago.selling.unified.congrats.domain

internal enum class CongratsUnifiedOutputState(val stateId: String) {
    CLOSE("close"),
    NEW_PAYMENT("new_payment"),
    GO_ACTIVITY("go_activity"),
    SEND_EMAIL("send_email"),
    SEND_SMS("send_sms"),
    HOME("home")
}
