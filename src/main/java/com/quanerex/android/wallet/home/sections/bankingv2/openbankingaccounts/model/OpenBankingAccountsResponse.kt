/*
 * Holds an open banking accounts entry's link, texts, colors and experiment map as mutable
 * nullable properties that all default to null.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.openbankingaccounts.model

import com.google.gson.JsonObject
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.sections.banking.BankingEventSource

@Model
data class OpenBankingAccountsResponse(
    var link: String? = null,
    var text: String? = null,
    var accessibilityText: String? = null,
    var textColor: String? = null,
    var chevronColor: String? = null,
    var experiments: Map<String, Any>? = null,
    private var eventData: Map<String, Any>? = null
): BankingEventSource {
    /**
     * Returns the private eventData, which has no public getter of its own, so callers read it
     * only through this override.
     */
    override fun getEventData(): Map<String, Any>? = eventData

    override fun getHiddenContent(): JsonObject? = null
}
