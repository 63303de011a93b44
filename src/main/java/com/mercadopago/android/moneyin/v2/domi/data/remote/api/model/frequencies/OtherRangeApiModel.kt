/*
 * Describes an extra range option with a name, content description text and deeplink, all
 * nullable.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.frequencies

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.DeeplinkApiModel

/**
 * The fields match FrequencyApiModel but in another order, so positional constructor calls must
 * follow this order.
 */
@Keep
@Model
data class OtherRangeApiModel(
    val name: String?,
    val contentDescription: String?,
    val deeplink: DeeplinkApiModel?
)
