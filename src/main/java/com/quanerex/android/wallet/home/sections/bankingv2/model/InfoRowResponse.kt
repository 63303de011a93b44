/*
 * Describes one info row of the banking section, with text, icon, link, pill and accessibility
 * text, and serves its event data as a BankingEventSource.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.model

import com.google.gson.JsonObject
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.sections.banking.BankingEventSource

@Model
data class InfoRowResponse(
    var link: String? = null,
    var pill: Pill? = null,
    var icon: String? = null,
    var text: String? = null,
    var accessibilityText: String? = null,
    private var eventData: Map<String, Any>? = emptyMap()
) : BankingEventSource {
    override fun getEventData(): Map<String, Any>? = eventData

    /**
     * Info rows carry no hidden content, so this is always null.
     */
    override fun getHiddenContent(): JsonObject? = null

    /**
     * A row is valid only when it has text; every other field may be null.
     */
    fun isValid() = text != null
}
