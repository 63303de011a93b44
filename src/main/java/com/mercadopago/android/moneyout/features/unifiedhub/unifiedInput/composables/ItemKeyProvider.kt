package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.composables

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

/**
 * Class used to get the key of the items in the contact list.
 */
private class ItemKeyProvider(
    val key: (index: Int, item: ProfileItem) -> Any,
    val items: List<ProfileItem>
) : (Int) -> Any {
    /**
     * An index outside items throws before key runs; key gets both the index and the item.
     */
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
