/*
 * Models one button row of a bottom sheet list. getItem wraps only the text in ButtonContent, and
 * id exposes itemId. createItem compares this item with another and returns either a TextChanged
 * payload holding the other item's text or the shared default item. The data map and track stay on
 * the data class, but they take no part in content equality or in change detection.
 */
package com.mercadopago.android.digital_accounts_components.bottom_sheet.viewtypes

import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.AdapterItem
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.DefaultAdapterItem
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.ItemAdapter
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

data class ButtonItem2(
    val itemId: String,
    private val text: String?,
    val data: HashMap<String, String>?,
    val track: Track?
) : ItemAdapter {
    /**
     * Content equality depends on text alone, so two buttons that differ only in data or track
     * give equal ButtonContent.
     */
    override fun getItem() = ButtonContent(text)

    // Reports a text change against the given item, otherwise the default item.
    override fun createItem(item: Any): AdapterItem {
        return if (item is ButtonItem2) {
            // The payload carries the other item's text, so "Pay" compared against "Send" gives
            // TextChanged("Send"), and two null texts count as unchanged.
            if (text != item.text) ButtonChange.TextChanged(item.text)
            else DefaultAdapterItem.INSTANCE
        } else {
            return DefaultAdapterItem.INSTANCE
        }
    }

    override fun id(): Any = itemId

    override fun toString(): String =
        "ButtonItem(id=$itemId, text=$text, data=$data, track=$track)"

    inner class ButtonContent(
        val text: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ButtonContent

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text?.hashCode() ?: 0
        }
    }

    sealed class ButtonChange : AdapterItem {
        data class TextChanged(
            val text: String?
        ) : ButtonChange()
    }
}
