package com.quanerex.android.credits.expressmoney.views.state

/**
 *  A sealed class that represents the available possible Item states.
 */
internal sealed class ItemState(val detail: String, val value: String) {

    /**
     * Represents the 'Detail Item' type of a Items.
     * @param itemDetail the [ItemState]'s detail.
     * @param itemValue the [ItemState]'s value.
     */
    internal class DetailItem2(
        itemDetail: String,
        itemValue: String
    ) : ItemState(itemDetail, itemValue)

    /**
     * Represents the 'Value Item' type of a Items.
     * @param itemDetail the [ItemState]'s detail.
     * @param itemValue the [ItemState]'s value.
     */
    internal class ValueItem(
        itemDetail: String,
        itemValue: String
    ) : ItemState(itemDetail, itemValue)
}
