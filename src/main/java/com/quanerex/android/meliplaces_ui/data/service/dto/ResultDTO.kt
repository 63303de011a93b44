/*
 * Top-level result that ties the header, body and footer together with a service id, a status and
 * an optional receipt link.
 */
package com.quanerex.android.meliplaces_ui.data.service.dto

import com.google.gson.annotations.SerializedName

/**
 * sellerReceiptLink is the only nullable field in this class.
 */
data class ResultDTO(
    @SerializedName("service_id") val serviceId: String,
    @SerializedName("status") val status: String,
    @SerializedName("header") val header: HeaderDTO,
    @SerializedName("body") val body: BodyDTO,
    @SerializedName("footer") val footer: FooterDTO,
    @SerializedName("seller_receipt_link") val sellerReceiptLink: String? = null,
)
