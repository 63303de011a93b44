/*
 * Describes the card_present object, which carries the read card data and device fields under the
 * snake_case keys given by SerializedName.
 */
package com.mercadopago.selling.unified.payment.data.dto.request.field

import com.google.gson.annotations.SerializedName

/**
 * Only ksn, pin_block and pin_ksn are nullable; fallback_indicator is a Boolean while has_chip is
 * sent as a String.
 */
data class CardPresentDto(
    @SerializedName("app_version") val appVersion: String,
    @SerializedName("card_data_entry_mode") val cardDataEntryMode: String,
    @SerializedName("card_sequence_number") val cardSequenceNumber: String,
    @SerializedName("fallback_indicator") val fallbackIndicator: Boolean,
    @SerializedName("has_chip") val hasChip: String,
    @SerializedName("icc_related_data") val iccRelatedData: String,
    @SerializedName("ksn") val ksn: String?,
    @SerializedName("pin_block") val pinBlock: String?,
    @SerializedName("pin_ksn") val pinKsn: String?,
    @SerializedName("poi") val poi: String,
    @SerializedName("poi_type") val poiType: String,
    @SerializedName("tag") val tag: String,
    @SerializedName("track2") val track2: String,
    @SerializedName("trx_id") val trxId: String
)
