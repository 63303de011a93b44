package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables

/**
 * A lambda function that always returns null for an item in a LazyColumn.
 */
object DefaultItemKey : (Any?) -> Any? {
    /**
     * A null key leaves each item identified only by its position.
     */
    override fun invoke(item: Any?): Any? = null
}
