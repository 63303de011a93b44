/*
 * Holds a deserialized main actions payload and exposes its event data through BankingEventSource,
 * always reporting no hidden content. Equality compares only items, itemsFormat and insets.
 * Action.equals also ignores event data, so two responses that differ only in experiments or event
 * data compare equal.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.main_actions.model

import com.google.gson.JsonObject
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.sections.banking.BankingEventSource
import com.quanerex.android.wallet.home.sections.bankingv2.model.Inset

@Model
data class MainActionsResponse (

    var items: List<Action>? = null,

    var itemsFormat: String? = null,

    var experiments: Map<String, Any>? = null,

    private val eventData: Map<String, Any>? = null,

    var insets: Inset? = null

) : BankingEventSource {

    override fun getEventData(): Map<String, Any>? = eventData

    override fun getHiddenContent(): JsonObject? = null

    /**
     * False for a null list and for an empty one; a list whose actions all lack a title or id
     * still counts as valid.
     */
    fun isValid(): Boolean = !items.isNullOrEmpty()

    // Experiments and event data are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MainActionsResponse

        if (items != other.items) return false
        if (itemsFormat != other.itemsFormat) return false
        if (insets != other.insets) return false

        return true
    }

    override fun hashCode(): Int = super.hashCode()

    companion object {
        const val VERSION = 1
    }
}
