package com.quanerex.android.mp.banking.sdui.detailedamountgroup.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiBordersWidthToken
import com.quanerex.android.mp3.components.cross.FujiColorToken

/**
 * Border's config for each item within detailed amount group
 */

@Model
data class DetailedAmountGroupBorderConfig(
    val width: FujiBordersWidthToken? = null,
    val color: FujiColorToken? = null
)
