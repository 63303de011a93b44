/*
 * Gson-mapped request data for a read card.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.dto.request.field

import com.google.gson.annotations.SerializedName

/**
 * Only entryMode and tracks are non-nullable, and entryMode goes out under the JSON key mode
 * rather than its property name.
 */
data class CardDtoV2(
    @SerializedName("type")
    val type: Byte?,
    @SerializedName("otp")
    val otp: String?,
    @SerializedName("mode")
    val entryMode: Byte,
    @SerializedName("tracks")
    val tracks: CardTrackDtoV2,
    @SerializedName("icc_related_data")
    val iccRelatedData: String?,
    @SerializedName("sequence")
    val sequence: String?,
    @SerializedName("pin_block")
    val pinBlock: String?,
    @SerializedName("pin_ksn")
    val pinKsn: String?
)
