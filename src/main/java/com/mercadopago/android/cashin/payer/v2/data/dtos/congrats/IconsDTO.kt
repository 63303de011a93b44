/*
 * Names the optional title icon and title illustration; either field may be null.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.congrats

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class IconsDTO(
    val titleIcon: String?,
    val titleIllustration: String?
)
