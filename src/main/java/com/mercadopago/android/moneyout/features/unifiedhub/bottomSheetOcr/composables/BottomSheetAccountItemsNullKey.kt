/*
 * Item function that ignores its argument and returns null for every input.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.composables

internal object BottomSheetAccountItemsNullKey : (Any?) -> Any? {
    override fun invoke(o: Any?) = null
}
