/*
 * Holds the fields CardsErrorHandler builds from a failure; toString labels them CAError.
 */
package com.mercadopago.android.cardslist.commons.error

data class CardsError(
    val number: Int,
    val statusCode: Int,
    val stackTrace: String,
    val team: String,
    val customError: CustomErrorUx?
) {

    override fun toString(): String =
        "CAError(number=$number, statusCode=$statusCode, stackTrace=$stackTrace, team=$team, customError=$customError)"
}
