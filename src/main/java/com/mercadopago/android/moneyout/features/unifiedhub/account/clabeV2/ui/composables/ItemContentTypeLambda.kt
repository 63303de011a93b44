package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables

/**
 * Lambda that returns the content type for an item in a LazyColumn based on its position.
 * @param contentType Function to determine content type for a [DropdownOption].
 * @param items List of [DropdownOption] for which content types are retrieved.
 */
class ItemContentTypeLambda(
    private val contentType: (DropdownOption) -> Any?,
    private val items: List<DropdownOption>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // index must lie within items. Items returning the same content type can reuse each
        // other's compositions.
        return contentType(items[index])
    }
}
