/*
 * Holds one of two untyped alternatives, Left or Right, each wrapping a nullable value.
 */
package com.mercadopago.android.digital_accounts_components.utils

sealed class Either {
    data class Left(val left: Any?) : Either()
    data class Right(val right: Any?) : Either()
}
