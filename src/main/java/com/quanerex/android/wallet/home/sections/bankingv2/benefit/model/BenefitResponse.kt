/*
 * Carries one benefit row's display fields and exposes its event data and hidden content through
 * BankingEventSource, so callers can read them through that interface.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.benefit.model

import com.google.gson.JsonObject
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.sections.banking.BankingEventSource

@Model
internal data class BenefitResponse(
    val accessibilityText: String? = null,
    val amount: AmountBenefit? = null,
    val hidden: JsonObject? = null,
    private var eventData: Map<String, Any>? = emptyMap(),
    val icon: String? = null,
    val link: String? = null,
    val title: String? = null
) : BankingEventSource {
    /**
     * Only the title decides validity. The view shows its loading placeholder when this is false.
     */
    val isValid: Boolean
        get() = title != null

    override fun getEventData(): Map<String, Any>? = eventData

    override fun getHiddenContent(): JsonObject? = hidden
}
