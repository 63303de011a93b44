/*
 * Holds the data for a balance block: a title, a single amount or a list of amounts, subtitle
 * items, a text link, accessibility texts, padding, a tap action and event data, with logo and
 * placeholder options.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.banking.sdui.common.TextConfig
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import com.quanerex.android.mp3.sdui.cross.FujiSDUIPaddingValues

/**
 * Only contingency_skeleton has an explicit JSON name, and every other property is read under its
 * Kotlin name. showHideButton and hideCtaIndicators are var, so they can change after creation.
 */
@Model
data class BankingBalance(
    val title: TextConfig? = null,
    @SerializedName("contingency_skeleton")
    val contingencySkeleton: Boolean? = false,
    val moneyAmountItems: List<MoneyAmount>? = emptyList(),
    val moneyAmount: MoneyAmount? = null,
    var showHideButton: Boolean? = true,
    var hideCtaIndicators: Boolean? = false,
    val subtitleItems: List<SubtitleItem>? = emptyList(),
    val textLink: TextLinkBalance? = null,
    val accessibilityText: String? = null,
    val accessibilityActionLabel: String? = null,
    val hiddenAccessibilityText: String? = null,
    val contentPadding: FujiSDUIPaddingValues? = null,
    val onTap: FujiSDUIActionModel? = null,
    val eventData: Map<String, Any> = emptyMap(),
    val hideButtonEventData: Map<String, Any> = emptyMap(),
    val amountPlaceholder: TextCommonBalance? = null,
    val imageLogo: ImageLogo? = null
)
