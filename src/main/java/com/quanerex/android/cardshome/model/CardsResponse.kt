/*
 * Holds the cards section payload: a link, accessibility text, the replaceable list of cards, an
 * optional first-time-use prompt and event data. Event data is exposed to BankingEventSource
 * consumers.
 */
package com.quanerex.android.cardshome.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.sections.banking.BankingEventSource

@Model
data class CardsResponse(
    val link: String?,
    val accessibilityText: String?,
    var items: List<Card>?,
    val ftu: Ftu?,
    @SerializedName("event_data")
    val event_data: Map<Any, Any>?
) : BankingEventSource {
    /**
     * Passes the serialized event_data map through as the interface's eventData.
     */
    override val eventData: Map<Any, Any>? get() = event_data
    /**
     * This section never supplies hidden content.
     */
    override val hiddenContent: JsonObject? get() = null
}
