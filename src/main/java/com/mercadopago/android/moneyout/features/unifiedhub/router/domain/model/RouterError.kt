/*
 * A failed routing result that carries the exception behind the failure.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.router.domain.model

data class RouterError(
    val exception: Exception
) : RouterStatus {
    override fun toString(): String = "Error(exception=$exception)"
}
