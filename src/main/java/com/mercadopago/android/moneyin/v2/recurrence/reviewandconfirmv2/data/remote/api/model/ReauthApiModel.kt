/*
 * Holds the reauth block of the response, made of identifiers plus tracking data, all nullable;
 * @Keep protects it from code shrinking.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.remote.api.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.TrackApiModel

@Keep
@Model
data class ReauthApiModel(
    val id: String?,
    val productId: String?,
    val track: TrackApiModel?
)
