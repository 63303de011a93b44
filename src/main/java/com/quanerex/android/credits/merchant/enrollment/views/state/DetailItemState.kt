/*
 * Every detail row keeps a label and a value in the sealed base; the subclasses add nothing, one
 * optional tag, or optional notes for each side.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

sealed class DetailItemState(
    val itemDetail: String,
    val itemValue: String,
) {
    class DetailItemPlain(
        itemDetail: String,
        itemValue: String,
    ) : DetailItemState(itemDetail, itemValue)

    class DetailItemTagged(
        itemDetail: String,
        itemValue: String,
        val detailTag: String?,
    ) : DetailItemState(itemDetail, itemValue)

    class DetailItemFull(
        itemDetail: String,
        itemValue: String,
        val detailNote: String?,
        val valueNote: String?,
    ) : DetailItemState(itemDetail, itemValue)
}
