/*
 * Gson maps one JSON object onto this flat record through the SerializedName keys, gathering in
 * one class the keys of a result (service id, status, header, body, footer, receipt link), of a
 * shield and a flow value.
 */
package com.quanerex.android.meliplaces_ui.data.service.dto

import com.google.gson.annotations.SerializedName

/**
 * The property prefixes group the keys; only the seller receipt link is nullable, defaulting to
 * null.
 */
data class StructureDTO(
    @SerializedName("service_id") val resultServiceId: String,
    @SerializedName("status") val resultStatus: String,
    @SerializedName("header") val resultHeader: HeaderDTO2,
    @SerializedName("body") val resultBody: BodyDTO,
    @SerializedName("footer") val resultFooter: FooterDTO2,
    @SerializedName("seller_receipt_link") val resultSellerReceiptLink: String? = null,
    @SerializedName("id") val shieldId: String,
    @SerializedName("icon_name") val shieldIconName: String,
    @SerializedName("title") val shieldTitle: String,
    @SerializedName("description") val shieldDescription: String,
    @SerializedName("action_text") val shieldActionText: String,
    @SerializedName("section_title") val shieldSectionTitle: String,
    @SerializedName("value") val flowValue: String
)
