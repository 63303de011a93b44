package com.quanerex.android.remedychallenge.feature.tte.data.model

import com.google.gson.annotations.SerializedName

/**
 * The Tap To Everything result sent to the backend. The card token is there when the card was read,
 * the error code when it was not.
 */
internal data class TapToEverythingNotifyResultBodyRequest(
    @SerializedName("status") val status: String,
    @SerializedName("card_token_id") val cardTokenId: String? = null,
    @SerializedName("error_code") val errorCode: String? = null
)
