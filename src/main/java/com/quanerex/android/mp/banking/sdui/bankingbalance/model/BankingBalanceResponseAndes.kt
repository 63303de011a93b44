/*
 * Describes a banking balance block as data: title, money amounts, subtitles, a text link,
 * accessibility texts, event maps, a placeholder, a logo and a url. Every property has a default,
 * so an instance built with no arguments is valid.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.banking.sdui.common.data.TextConfigAndes

/**
 * Only contingencySkeleton and subtitleAnimationId carry explicit JSON names. showHideButton and
 * hideCtaIndicators are var, so they can be reassigned after construction.
 */
@Model
data class BankingBalanceResponseAndes(
    val title: TextConfigAndes? = null,
    @SerializedName("contingency_skeleton") val contingencySkeleton: Boolean? = false,
    @SerializedName("subtitle_animation_id") val subtitleAnimationId: String? = null,
    val moneyAmountItems: List<MoneyAmountResponseAndes>? = null,
    var showHideButton: Boolean? = true,
    var hideCtaIndicators: Boolean? = false,
    val subtitleItems: List<SubtitleItemResponseAndes>? = emptyList(),
    val textLink: TextLinkBalanceResponseAndes? = null,
    val accessibilityText: String? = null,
    val accessibilityActionLabel: String? = null,
    val hiddenAccessibilityText: String? = null,
    val eventData: Map<String, Any> = emptyMap(),
    val hideButtonEventData: Map<String, Any> = emptyMap(),
    val amountPlaceholder: TextCommonBalanceResponseAndes? = null,
    val imageLogo: ImageLogoResponseAndes? = null,
    val url: String? = null
)
