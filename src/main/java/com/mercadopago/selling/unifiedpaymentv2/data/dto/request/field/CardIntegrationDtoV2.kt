/*
 * Gson-mapped request data identifying the integration behind a card payment: references and
 * integrator, marketplace, sponsor and platform IDs.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.dto.request.field

import com.google.gson.annotations.SerializedName

/**
 * All seven properties are nullable Strings, so any of them may be absent.
 */
data class CardIntegrationDtoV2(
    @SerializedName("reference")
    val reference: String?,
    @SerializedName("integrator_id")
    val integratorID: String?,
    @SerializedName("mode")
    val mode: String?,
    @SerializedName("marketplace_id")
    val marketplaceID: String?,
    @SerializedName("sponsor_id")
    val sponsorID: String?,
    @SerializedName("platform_id")
    val platformId: String?,
    @SerializedName("external_reference")
    val externalReference: String?
)
