/*
 * Describes the integration block of a QR order configuration, where every field is nullable and
 * some Kotlin names differ from their JSON keys.
 */
package com.mercadopago.selling.qr.data.dto.post.request.field

import com.google.gson.annotations.SerializedName

data class Integration(
    @SerializedName("intent_id") val intentId: String?,
    @SerializedName("integration_type") val type: String?,
    @SerializedName("platform_id") val platformId: String?,
    @SerializedName("integrator_id") val integratorId: String?,
    @SerializedName("marketplace") val marketplaceId: String?,
    @SerializedName("sponsor") val sponsor: SponsorDto?,
    @SerializedName("expiration_time") val expirationTime: ExpirationTime?,
    @SerializedName("notification_url") val notificationUrl: String?
) {
    /**
     * Lists every field, printing the nested sponsor and expiration objects through their own
     * toString.
     */
    override fun toString(): String =
        "IntegrationDto(intentId=" + intentId + ", type=" + type + ", platformId=" + platformId +
            ", integratorId=" + integratorId + ", marketplaceId=" + marketplaceId + ", sponsor=" + sponsor +
            ", expirationTime=" + expirationTime + ", notificationUrl=" + notificationUrl + ")"
}
