/*
 * Describes one row of the amount group, bundling its color, thumbnails, title, amount, dismiss
 * control, accessibility texts, event data and tap action.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountgroup.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

/**
 * Every property defaults to null or an empty map, while isFromRetry is private and mutable and
 * starts as false.
 */
@Model
data class DetailedAmountGroupItem(
    val backgroundColor: FujiColorToken? = null,
    val thumbnailStacked: DetailedAmountGroupItemThumbnail? = null,
    val title: TextCommonDetailAmountGroup? = null,
    val moneyAmount: DetailedAmountGroupMoneyAmount? = null,
    val dismiss: DetailedAmountGroupDismiss? = null,
    val accessibilityText: String? = null,
    val hiddenAccessibilityText: String? = null,
    val eventData: Map<String, Any> = emptyMap(),
    val onTap: FujiSDUIActionModel? = null,
    private var isFromRetry: Boolean? = false
)
