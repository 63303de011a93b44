/*
 * Top-level main-actions payload that combines an optional awareness cue, an account-plus element
 * and a shortcut list. It exposes its own event map through BankingEventSource.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model

import com.google.gson.JsonObject
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.sections.banking.BankingEventSource
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsAction

@Model
data class MainActionsV2Response(
    val awareness: Awareness? = null,
    val accountPlus: AccountPlusResponse? = null,
    val items: List<ShortcutsAction>? = null,
    private var eventData: Map<Any, Any>? = null
) : BankingEventSource {

    companion object {
        const val VERSION = 1
    }

    /**
     * Returns the map as it was set, which may be null.
     */
    override fun getEventData(): Map<Any, Any>? = eventData

    /**
     * Always null: this response supplies no hidden content.
     */
    override fun getHiddenContent(): JsonObject? = null
}
