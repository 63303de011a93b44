/*
 * Gson-mapped card track data: each of three tracks pairs with its own KSN field, and all six
 * values are nullable Strings.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.dto.request.field

import com.google.gson.annotations.SerializedName

data class CardTrackDtoV2(
    @SerializedName("track1")
    val track1: String?,
    @SerializedName("track1_ksn")
    val track1Ksn: String?,
    @SerializedName("track2")
    val track2: String?,
    @SerializedName("track2_ksn")
    val track2Ksn: String?,
    @SerializedName("track3")
    val track3: String?,
    @SerializedName("track3_ksn")
    val track3Ksn: String?
)
