/*
 * Describes one range entry with a name, a content description string, a deeplink and an optional
 * nested sub-range; any of these may be null.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.fortnightly

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.DeeplinkApiModel

@Keep
@Model
data class RangeApiModel(
    val name: String?,
    val contentDescription: String?,
    val deeplink: DeeplinkApiModel?,
    val subRange: SubRangeApiModel?
)
