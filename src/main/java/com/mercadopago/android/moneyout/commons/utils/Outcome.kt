/*
 * A three-way result where Success carries a T, Redirect a U and Failure a V, with covariant
 * parameters.
 */
package com.mercadopago.android.moneyout.commons.utils

sealed class Outcome<out T, out U, out V> {
    data class Success<out T, out U, out V>(val left: T) : Outcome<T, U, V>()
    data class Redirect<out T, out U, out V>(val middle: U) : Outcome<T, U, V>()
    data class Failure<out T, out U, out V>(val right: V) : Outcome<T, U, V>()
}
