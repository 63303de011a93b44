/*
 * Wraps an exception reported to the screen; its toString labels it Error, not ErrorEvent.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.profile

data class ErrorEvent(val exception: Exception) : ProfileState {
    override fun toString(): String = "Error(exception=$exception)"
}
