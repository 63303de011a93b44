/*
 * Returns true for any non-empty string, so a single character passes.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount.utils

internal object InitialNameNotEmpty : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        return it.length > 0
    }
}
