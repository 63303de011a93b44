/*
 * Banner list entry made of a message type and a text. Compared with a newer entry, it reports the
 * single property that changed. createItem checks type before text and returns the other entry's
 * value. It falls back to DefaultAdapterItem.INSTANCE when nothing differs or the other object is
 * not a BannerCardItem.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.domain.viewtype

import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.AdapterItem
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.DefaultAdapterItem
import com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters.ItemAdapter
import com.mercadopago.android.digital_accounts_components.utils.AndesMessageTypes
import java.util.UUID

class BannerCardItem(val type: AndesMessageTypes, val text: String) : ItemAdapter {

    inner class BannerCardData(val type: AndesMessageTypes?, val text: String?)

    /**
     * Wraps the current type and text in a new BannerCardData on each call.
     */
    override fun getItem(): Any = BannerCardData(type, text)

    override fun createItem(other: Any): AdapterItem {

        return if (other is BannerCardItem) {

            // Type wins over text: if both differ, only TypeChanged(other.type) is returned, and
            // the text change is not reported separately.
            if (type != other.type) {
                BannerCardChange.TypeChanged(other.type)
            } else if (text != other.text) {
                BannerCardChange.TextChanged(other.text)
            } else {
                DefaultAdapterItem.INSTANCE
            }
        } else {
            DefaultAdapterItem.INSTANCE
        }
    }

    sealed class BannerCardChange : AdapterItem {
        data class TextChanged(val text: String?) : BannerCardChange()
        data class TypeChanged(val type: AndesMessageTypes?) : BannerCardChange()
    }

    override fun id(): Any {
        // A new random UUID is made on every call, so the returned id differs each time.
        return UUID.randomUUID()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerCardItem) return false

        if (type != other.type) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "BannerCardItem(type=$type, text=$text)"
    }
}
