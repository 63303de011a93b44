/*
 * Holds an amount and a token, with hand-written equality, hashing and text form like those a data
 * class would generate.
 */
package com.quanerex.android.cash_rails.business_component.feedback.data.model

class RequestCreateTicketApiModel(
    private val amount: Float,
    private val token: String
) {

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + token.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestCreateTicketApiModel) return false

        // Float compareTo treats NaN as equal to itself and -0.0 as different from 0.0, unlike ==,
        // which keeps equals consistent with hashCode.
        if (amount.compareTo(other.amount) != 0) return false
        if (token != other.token) return false

        return true
    }

    override fun toString(): String {
        return "RequestCreateTicketApiModel(amount=$amount, token=$token)"
    }
}
