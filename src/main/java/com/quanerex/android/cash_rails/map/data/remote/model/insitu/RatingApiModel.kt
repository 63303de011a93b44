/*
 * Has the same nullable image-and-label shape as the operation info model.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insitu

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class RatingApiModel(
    val image: String?,
    val label: LabelApiModel?,
)
