/*
 * Models a banking home section entry with no fields of its own; it meets both the banking event
 * source and home content contracts purely by returning null.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.model

import com.google.gson.JsonObject
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.sections.banking.BankingEventSource

@Model
class SeparatorResponse: BankingEventSource, HomeContent {
    // A separator carries no event data and no hidden content.
    override fun getEventData(): Map<String, Any>? = null

    override fun getHiddenContent(): JsonObject? = null
}
