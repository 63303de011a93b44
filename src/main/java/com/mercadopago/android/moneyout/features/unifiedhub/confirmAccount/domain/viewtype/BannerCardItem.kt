/*
 * Wraps a message type and its text as a list entry for a delegate adapter. getItem hands out a
 * BannerCardData built from both fields. findDelegate compares this entry with a newer one to pick
 * a change delegate, while equals and hashCode agree on the same two fields.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain.viewtype

import com.google.android.gms.internal.mlkit_vision_common.J4
import com.mercadopago.android.digital_accounts_components.utils.AndesMessageTypes
import com.mercadopago.android.moneyout.commons.delegateAdapter.AdapterDelegate
import com.mercadopago.android.moneyout.commons.delegateAdapter.DefaultDelegate
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegationSource
import java.util.UUID

class BannerCardItem(
    internal val type: AndesMessageTypes,
    internal val text: String
): DelegationSource {

    override fun getItem(): Any {
        return BannerCardData(type, text)
    }

    /**
     * Type is checked before text, so if both differ only TypeChanged is returned, carrying the
     * new type. Identical fields yield DefaultDelegate.Instance.
     */
    override fun findDelegate(newItem: Any): AdapterDelegate = when (newItem) {
        is BannerCardItem -> when {
            type != newItem.type -> BannerChange.TypeChanged(newItem.type)
            text != newItem.text -> BannerChange.TextChanged(newItem.text)
            else -> DefaultDelegate.Instance
        }

        else -> J4.b(newItem)
    }

    /**
     * Each call makes a fresh random UUID, so ids from two calls on the same item differ.
     */
    override fun id(): Any {
        return UUID.randomUUID()
    }

    inner class BannerCardData(type: AndesMessageTypes?, text: String?) {

    }

    private sealed class BannerChange: AdapterDelegate {

        data class TextChanged(val text: String?): BannerChange()

        data class TypeChanged(val type: AndesMessageTypes?): BannerChange()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerCardItem) return false

        if (type != other.type) return false
        if (text != other.text) return false

        return true
    }

    /**
     * Combines the two fields with the usual 31 multiplier. These are the same fields equals
     * compares, so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "BannerCardItem(type=${type}, text=${text})"
    }
}
