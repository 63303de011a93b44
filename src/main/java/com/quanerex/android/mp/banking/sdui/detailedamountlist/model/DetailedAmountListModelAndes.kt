/*
 * Same fields as DetailedAmountListModel, but items use DetailedAmountAndes and spacing is a plain
 * string rather than a token.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountlist.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.banking.sdui.detailedamountrow.model.DetailedAmountAndes

/**
 * All fields default to null.
 */
@Model
data class DetailedAmountListModelAndes(
    val items: List<DetailedAmountAndes>? = null,
    val spacingItems: String? = null,
    val overflow: OverflowModelAndes? = null
)
