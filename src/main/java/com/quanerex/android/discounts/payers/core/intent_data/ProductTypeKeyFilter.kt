/*
 * A predicate that accepts a key only when it exactly equals "product_type", with case counted.
 */
package com.quanerex.android.discounts.payers.core.intent_data

internal object ProductTypeKeyFilter : (String) -> Boolean {
    override fun invoke(key: String) = key == "product_type"
}
