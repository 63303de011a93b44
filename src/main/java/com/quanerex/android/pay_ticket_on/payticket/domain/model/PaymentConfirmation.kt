/*
 * Holds the data that confirms a payment: payer id, amount, token and callback string. All four
 * fields decide equality and hash, and toString prints each one.
 */
package com.quanerex.android.pay_ticket_on.payticket.domain.model

class PaymentConfirmation(
    val payerId: Long,
    val amount: Double,
    val token: String,
    val callback: String
) {
    override fun hashCode(): Int {
        var result = payerId.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + callback.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentConfirmation) return false

        if (payerId != other.payerId) return false
        // Double.compare keeps equality consistent with Double.hashCode: two NaN amounts match
        // each other, while 0.0 and -0.0 do not.
        if (java.lang.Double.compare(amount, other.amount) != 0) return false
        if (token != other.token) return false
        if (callback != other.callback) return false

        return true
    }

    override fun toString(): String {
        val payerId = payerId
        val amount = amount
        val token = token
        val callback = callback
        return "PaymentConfirmation(payerId=$payerId, amount=$amount, token=$token, callback=$callback)"
    }
}
