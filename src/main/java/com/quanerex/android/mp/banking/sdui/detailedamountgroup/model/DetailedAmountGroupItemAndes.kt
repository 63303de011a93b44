package com.quanerex.android.mp.banking.sdui.detailedamountgroup.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Model of a single detailed amount group item
 */

@Model
data class DetailedAmountGroupItemAndes(
    val backgroundColor: String? = null,
    val border: DetailedAmountGroupBorderConfigAndes? = null,
    val thumbnailStacked: DetailedAmountGroupItemThumbnailAndes? = null,
    val title: TextCommonDetailAmountGroupAndes? = null,
    val moneyAmount: DetailedAmountGroupMoneyAmountAndes? = null,
    val dismiss: DetailedAmountGroupDismissAndes? = null,
    val accessibilityText: String? = null,
    val hiddenAccessibilityText: String? = null,
    val eventData: Map<String, Any>? = emptyMap(),
    val url: String? = null,
    var isFromRetry: Boolean? = false,
    @SerializedName("thumbnail_stacked_v2") val thumbnailStackedV2: ThumbnailStackedV2Andes? = null
)
