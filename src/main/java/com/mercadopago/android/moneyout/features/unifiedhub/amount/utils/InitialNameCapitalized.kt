/*
 * Upper-cases the first character of a name, and an empty string throws.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount.utils

internal object InitialNameCapitalized : (String) -> Char {
    override fun invoke(it: String): Char {
        return Character.toUpperCase(it[0])
    }
}
