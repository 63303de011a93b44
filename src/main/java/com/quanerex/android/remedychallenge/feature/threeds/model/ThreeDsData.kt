package com.quanerex.android.remedychallenge.feature.threeds.model

import com.google.gson.annotations.SerializedName

/**
 * The authentication data: the ids and signed content the SDK needs to run a challenge, and the
 * URL the flow continues on.
 */
internal data class ThreeDsData(
    @SerializedName("threeds_server_trans_id") val threedsServerTransId: String,
    @SerializedName("acs_reference_number") val acsReferenceNumber: String,
    @SerializedName("acs_signed_content") val acsSignedContent: String,
    @SerializedName("acs_trans_id") val acsTransId: String,
    @SerializedName("callback_url") val callbackUrl: String
)
