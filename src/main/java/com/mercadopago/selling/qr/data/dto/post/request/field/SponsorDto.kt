package com.mercadopago.selling.qr.data.dto.post.request.field

import com.google.gson.annotations.SerializedName

/**
 * Sponsor data.
 */
data class SponsorDto(
    @SerializedName("id")
    val id: Long? = null
)
