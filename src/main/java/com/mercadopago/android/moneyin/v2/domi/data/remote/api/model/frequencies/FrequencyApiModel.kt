/*
 * Describes one frequency option as a name, a deeplink and a content description text.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.frequencies

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.DeeplinkApiModel

/**
 * Every field is nullable with no default, so all three must be passed when constructing.
 */
@Keep
@Model
data class FrequencyApiModel(
    val name: String?,
    val deeplink: DeeplinkApiModel?,
    val contentDescription: String?
)
