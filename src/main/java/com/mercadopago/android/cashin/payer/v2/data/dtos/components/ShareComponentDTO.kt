/*
 * Holds a share component's icon id, subject, message and tracking data; every field may be null.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.components

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ShareComponentDTO(
    val iconId: String?,
    val subject: String?,
    val message: String?,
    val track: TracksDTO?
)
