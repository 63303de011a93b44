package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables

/**
 * Creates a key for an item in a LazyColumn based on its position.
 * [items] The list of dropdown options used to generate the key.
 * [key] A lambda function that takes a DropdownOption and returns its key.
 */
class ItemKeyLambda(
    private val key: (DropdownOption) -> Any,
    private val items: List<DropdownOption>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // index must lie within items, and the returned keys must be unique across the list.
        return key(items[index])
    }
}
