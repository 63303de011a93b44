/*
 * Models a card that holds a single text and detects when a newer card carries different text. The
 * text is both the id and the only field that findDelegate compares.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.profile

import com.mercadopago.android.moneyout.commons.delegateAdapter.AdapterDelegate
import com.mercadopago.android.moneyout.commons.delegateAdapter.DefaultDelegate
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegationSource

internal class TextCardType(val text: String) : DelegationSource {
    override fun getItem(): Any = TextCardState(text)

    override fun id(): Any = text

    /**
     * A different text yields TextChanged with the newer text; equal text, or an argument of
     * another type, yields DefaultDelegate.instance.
     */
    override fun findDelegate(other: Any): AdapterDelegate = (other as? TextCardType)
            ?.run {
                when {
                    this@TextCardType.text != text -> TextCardType.Change.TextChanged(text)
                    else -> DefaultDelegate.instance
                }
            } ?: DefaultDelegate.instance

    /**
     * The text is a constructor parameter only, so the state exposes no fields.
     */
    inner class TextCardState(text: String?)

    sealed class Change : AdapterDelegate {
        data class TextChanged(val text: String?) : Change()
    }
}
