/*
 * Suspending helper that sets the holder's label text to item.buildLabel(texts).
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.accountSection

internal suspend fun AccountSectionAdapter.ItemViewHolder.bindLabel(
    item: AccountItem,
    texts: Map<String, String>
) {
    binding.label.text = item.buildLabel(texts)
}
