/*
 * Holds the values the banking v2 balance section shows: amount, title, subtitle, header, pill,
 * chevron, insets, animation and skeleton flags. Every field is nullable with a default, so an
 * absent value falls back to null, false or an empty string. It serves as a BankingEventSource by
 * returning its event map and the raw hidden JSON.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.model

import com.google.gson.JsonObject
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.balance.model.BalanceAmountResponse
import com.quanerex.android.wallet.home.api.common.model.Chevron
import com.quanerex.android.wallet.home.api.common.model.HideButton
import com.quanerex.android.wallet.home.api.common.pill.model.Pill
import com.quanerex.android.wallet.home.api.sections.banking.BankingEventSource
import com.quanerex.android.wallet.home.sections.bankingv2.balance.header.model.HeaderResponse

@Model
data class BalanceResponse(
    val link: String? = null,
    val amount: BalanceAmountResponse? = null,
    var showBalanceSkeleton: Boolean? = false,
    var showBalanceSkeletonOnReveal: Boolean? = false,
    val deviceCacheVerification: DeviceCacheVerification? = null,
    val subtitle: String? = "",
    val title: String? = null,
    val accessibilityText: String? = null,
    private var eventData: Map<String, Any>? = mapOf(),
    val hideButton: HideButton? = null,
    val hidden: JsonObject? = null,
    val pill: Pill? = null,
    val header: HeaderResponse? = null,
    val insets: Inset? = null,
    val chevron: Chevron? = null,
    val animation: BalanceAnimations? = null,
) : BankingEventSource {

    override fun getEventData(): Map<String, Any>? = eventData

    /**
     * Replaces the whole map rather than merging; passing null makes getEventData return null.
     */
    fun setEventData(data: Map<String, Any>?) {
        eventData = data
    }

    /**
     * Hands back the hidden JsonObject unparsed.
     */
    override fun getHiddenContent() = hidden
}
