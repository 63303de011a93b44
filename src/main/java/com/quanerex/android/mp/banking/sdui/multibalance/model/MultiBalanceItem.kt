/*
 * Holds one optional multi-balance entry: title, amount and thumbnail parts, color token,
 * accessibility texts, rate rows, chevron flag, link and event data.
 */
package com.quanerex.android.mp.banking.sdui.multibalance.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiColorToken

/**
 * Every parameter has a default, so an item can be built with none; contingencySkeleton alone
 * reads the contingency_skeleton key.
 */
@Model
data class MultiBalanceItem(
    val title: TextCommonMultiBalance? = null,
    val moneyAmount: MoneyAmountMultiBalance? = null,
    val thumbnail: ThumbnailMultiBalance? = null,
    val eventData: Map<String, Any> = emptyMap(),
    val backgroundColor: FujiColorToken? = null,
    val accessibilityText: String? = null,
    val hiddenAccessibilityText: String? = null,
    @SerializedName("contingency_skeleton")
    val contingencySkeleton: Boolean? = false,
    val moneyRateItems: List<MoneyRateItems>? = emptyList(),
    val showChevron: Boolean? = false,
    val url: String? = null
)
