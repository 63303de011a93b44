/*
 * Describes a carousel of cards: an optional header, the child card responses, optional item
 * margins and width, and event data exposed through the BankingEventSource interface.
 */
package com.quanerex.android.cardsminicard.cardwidget.carousel.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsminicard.cardwidget.models.CardResponse
import com.quanerex.android.cardsminicard.cardwidget.models.Margins
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.sections.banking.BankingEventSource

@Model
internal data class CarouselCardResponse(
    val header: Header? = null,
    val items: List<CardResponse> = listOf(),
    private var eventData: Map<String, Any>? = mapOf(),
    @SerializedName("items_margins")
    val itemsMargins: Margins? = null,
    @SerializedName("items_width")
    val itemsWidth: ItemsWidth? = null,
) : BankingEventSource {

    /**
     * Returns the stored eventData, which defaults to an empty map but may be null.
     */
    override fun getEventData(): Map<String, Any>? = eventData

    /**
     * The carousel has no hidden content, so this always returns null.
     */
    override fun getHiddenContent(): JsonObject? = null
}
