/*
 * Holds one error report: an internal error number, HTTP status code, stack trace text, owning
 * team and optional server-supplied error details.
 */
package com.quanerex.android.cardsengagement.commons.error

internal data class CardError(
    val number: Int,
    val statusCode: Int,
    val stackTrace: String,
    val team: String,
    val customError: CustomError?
){
    override fun toString(): String {
        return "CAError(number=$number, statusCode=$statusCode, stackTrace=$stackTrace, team=$team, customError=$customError)"
    }
}
