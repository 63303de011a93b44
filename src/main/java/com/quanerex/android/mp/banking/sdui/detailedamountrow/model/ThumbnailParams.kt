/*
 * Thumbnail settings made of a key, a size string and a BadgeFeedbackStyleResponse style, each
 * nullable with a null default.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountrow.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.model.BadgeFeedbackStyleResponse

@Model
data class ThumbnailParams(
    val key: String? = null,
    val size: String? = null,
    val style: BadgeFeedbackStyleResponse? = null,
)
