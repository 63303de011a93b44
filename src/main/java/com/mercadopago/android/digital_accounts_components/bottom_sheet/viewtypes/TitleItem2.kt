/*
 * Models a plain title row. getItem wraps the title for content equality, and id exposes itemId.
 * createItem compares titles with another TitleItem2 and returns either a TitleTextChanged payload
 * or the shared default item.
 */
package com.mercadopago.android.digital_accounts_components.bottom_sheet.viewtypes

import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.AdapterItem
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.DefaultAdapterItem
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.ItemAdapter

data class TitleItem2(
    val itemId: String,
    val title: String?
) : ItemAdapter {
    override fun getItem() = TitleContent(title)

    inner class TitleContent(
        val title: String?
    ) {
        override fun equals(other: Any?): Boolean {
            // Anything that is not a TitleContent, null included, is unequal. The outer item is
            // not compared, so wrappers from different itemIds with the same title are equal.
            return if (other is TitleContent) {
                title == other.title
            } else false
        }

        override fun hashCode(): Int {
            return title?.hashCode() ?: 0
        }
    }


    // Reports a title change against the given item, otherwise the default item.
    override fun createItem(item: Any) =
        if (item is TitleItem2) {
            // The payload holds the other item's title, so null compared against "Hi" gives
            // TitleTextChanged("Hi"), while two null titles count as unchanged.
            if (title != item.title) TitleChange.TitleTextChanged(item.title)
            else DefaultAdapterItem.INSTANCE
        }
        else DefaultAdapterItem.INSTANCE

    override fun id(): Any = itemId

    override fun toString(): String = "TitleItem(id=$itemId, title=$title)"

    sealed class TitleChange : AdapterItem {
        data class TitleTextChanged(
            val title: String?
        ) : TitleChange() {
            override fun toString(): String = "TitleChanged(title=$title)"
        }
    }
}
