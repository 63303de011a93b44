package com.quanerex.android.reauth_native_adapter.reauth_adapter.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The proof of the last reauthentication: its token and id, and the operation it was made for.
 * Stored (local storage or shared preferences) until it is used or cleared.
 */
data class ReauthenticationModel(
    @SerializedName("reauth_token") val reauthToken: String,
    @SerializedName("reauth_id") val reauthId: String,
    @SerializedName("operation_id") val operationId: String?
) : Serializable
