/*
 * Sponsor holder whose id defaults to null, so SponsorModel() builds an empty sponsor.
 */
package com.mercadopago.selling.qr.domain.model.post.field

data class SponsorModel(
    val id: Long? = null
)
