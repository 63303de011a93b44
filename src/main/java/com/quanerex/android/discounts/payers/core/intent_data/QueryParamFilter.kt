/*
 * A predicate that accepts every key, so filtering with it keeps all entries.
 */
package com.quanerex.android.discounts.payers.core.intent_data

internal object QueryParamFilter : (String) -> Boolean {
    override fun invoke(key: String) = true
}
