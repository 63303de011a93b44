/*
 * Pairs an optional key with a ThumbnailSizeResponse size for MultiBalanceItem's thumbnail; both
 * default to null.
 */
package com.quanerex.android.mp.banking.sdui.multibalance.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.model.ThumbnailSizeResponse

@Model
data class ThumbnailMultiBalance(
    val key: String? = null,
    val size: ThumbnailSizeResponse? = null
)
