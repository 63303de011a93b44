/*
 * Wraps a message type and a text as a list item that can be diffed against another item.
 * findDelegate compares two items field by field and reports the first difference as a
 * BannerCardChange carrying the new value, or DefaultDelegate when nothing differs. getItem builds
 * the BannerCardModel passed on for display. equals and hashCode both use exactly type and text,
 * so they agree with findDelegate on when two items are the same.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes

import com.google.android.gms.internal.mlkit_vision_common.J4
import com.mercadopago.android.digital_accounts_components.utils.AndesMessageTypes
import com.mercadopago.android.moneyout.commons.delegateAdapter.AdapterDelegate
import com.mercadopago.android.moneyout.commons.delegateAdapter.DefaultDelegate
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegationSource
import java.util.UUID

class BannerCardItem(
    internal val type: AndesMessageTypes,
    internal val text: String
) : DelegationSource {

    /**
     * Type is checked before text, so when both differ only TypeChanged(other.type) is returned;
     * an object of any other class is passed to J4.b.
     */
    override fun findDelegate(other: Any) = when (other) {
        is BannerCardItem -> when {
            this.type != other.type -> BannerCardChange.TypeChanged(other.type)
            this.text != other.text -> BannerCardChange.TextChanged(other.text)
            else -> DefaultDelegate
        }
        else -> J4.b(other)
    }

    /**
     * Each call yields a new random UUID, so the value differs even between two calls on the same
     * item.
     */
    override fun id() = UUID.randomUUID()

    override fun getItem(): Any {
        return BannerCardModel(type, text)
    }

    inner class BannerCardModel(
        types: AndesMessageTypes?,
        text: String?
    )

    /**
     * Each change holds the value taken from the argument of findDelegate, the newer item, not
     * from this one.
     */
    sealed class BannerCardChange : AdapterDelegate {
        data class TypeChanged(val type: AndesMessageTypes?) : BannerCardChange()
        data class TextChanged(val text: String?) : BannerCardChange()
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

    override fun toString() = "BannerCardItem(type=$type, text=$text)"

}
