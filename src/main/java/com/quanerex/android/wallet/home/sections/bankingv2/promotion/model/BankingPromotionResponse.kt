/*
 * Holds the data for a banking promotion card and exposes it as a BankingEventSource; every
 * display field is optional and defaults to null.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.promotion.model

import com.google.gson.JsonObject
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Chevron
import com.quanerex.android.wallet.home.api.common.model.HomeAndesText
import com.quanerex.android.wallet.home.api.common.pill.model.Pill
import com.quanerex.android.wallet.home.api.sections.banking.BankingEventSource
import com.quanerex.android.wallet.home.sections.bankingv2.model.Inset

@Model
data class BankingPromotionResponse(
    val icon: String? = null,
    val emoji: String? = null,
    val title: HomeAndesText? = null,
    val actionTitle: HomeAndesText? = null,
    val backgroundColor: String? = null,
    val link: String? = null,
    val pill: Pill? = null,
    val accessibilityText: String? = null,
    val pressedColor: String? = null,
    val insets: Inset? = null,
    val chevron: Chevron? = null,
    private var eventData: Map<String, Any>? = emptyMap()
): BankingEventSource {
    /**
     * Returns the stored map, which starts empty rather than null unless a null is passed to the
     * constructor.
     */
    override fun getEventData(): Map<String, Any>? = eventData

    /**
     * A promotion carries no hidden content, so this always returns null.
     */
    override fun getHiddenContent(): JsonObject? = null
}
