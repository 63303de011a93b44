/*
 * Holds one banking assets entry (title, accessibility text, icon, style and action) and serves it
 * as a BankingEventSource. It never reports hidden content. Its event data can be replaced after
 * construction, and equality compares only the displayed fields.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.assets

import com.google.gson.JsonObject
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.sections.banking.BankingEventSource
import com.quanerex.android.wallet.home.sections.bankingv2.assets.model.Action
import com.quanerex.android.wallet.home.sections.bankingv2.assets.model.ApiCallResult
import com.quanerex.android.wallet.home.sections.bankingv2.assets.model.ContentStyle

@Model
data class AssetsResponse(
    val title: String = "",
    val accessibilityText: String?,
    val icon: ApiCallResult?,
    val style: ContentStyle?,
    val action: Action?,
    private var eventData: Map<String, Any>?,
    val experiments: Map<String, Any>?
) : BankingEventSource {

    override fun getEventData(): Map<String, Any>? = eventData

    /**
     * Changing the map has no effect on equals, so a response stays equal to another response with
     * the same displayed fields.
     */
    fun setEventData(data: Map<String, Any>?) {
        eventData = data
    }

    override fun getHiddenContent(): JsonObject? = null

    /**
     * Equality ignores eventData and experiments.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so an instance of a subclass never compares equal to
        // an AssetsResponse.
        if (other?.javaClass != AssetsResponse::class.java) return false
        other as AssetsResponse
        if (title != other.title) return false
        if (accessibilityText != other.accessibilityText) return false
        if (icon != other.icon) return false
        if (style != other.style) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int = super.hashCode()
}
