/*
 * Lists a thumbnail's image strings with an optional size; omitting both gives an empty list and a
 * null size.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountgroup.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.model.ThumbnailSizeResponse

@Model
data class DetailedAmountGroupItemThumbnail(
    val thumbnails: List<String> = emptyList(),
    val size: ThumbnailSizeResponse? = null
)
