/*
 * Cancel reasons, each with its string value; for example, MANUAL maps to manual_cancel.
 */
package com.mercadopago.selling.data.domain.model.cancelpayment

enum class CancelReason(val value: String) {
    UNDEFINED("undefined"),
    MANUAL("manual_cancel")
}
