/*
 * Describes a list of detailed amounts with an optional spacing token and an optional overflow
 * entry.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountlist.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.banking.sdui.detailedamountrow.model.DetailedAmount
import com.quanerex.android.mp3.components.cross.FujiSpacingToken

/**
 * Each field defaults to null when absent.
 */
@Model
data class DetailedAmountListModel(
    val items: List<DetailedAmount>? = null,
    val spacingItems: FujiSpacingToken? = null,
    val overflow: OverflowModel? = null
)
