/*
 * Nullable label and deeplink pair; either may be absent from the payload.
 */
package com.quanerex.android.cashout.data.dtos.hub

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class SeeMoreRow(
    val text: String?,
    val deeplink: String?
)
