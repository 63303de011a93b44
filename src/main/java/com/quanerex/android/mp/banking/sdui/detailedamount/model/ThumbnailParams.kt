/*
 * Holds optional thumbnail settings, with key and size as plain strings and a badge feedback
 * style, all defaulting to null.
 */
package com.quanerex.android.mp.banking.sdui.detailedamount.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.model.BadgeFeedbackStyleResponse

@Model
data class ThumbnailParams(
    val key: String? = null,
    val size: String? = null,
    val style: BadgeFeedbackStyleResponse? = null
)
