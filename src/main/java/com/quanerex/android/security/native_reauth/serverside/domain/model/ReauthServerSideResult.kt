/*
 * Holds the reauth id, token and operation id, which Gson fills from the snake_case JSON keys
 * named in each SerializedName.
 */
package com.quanerex.android.security.native_reauth.serverside.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class ReauthServerSideResult(
    @SerializedName("reauth_id") var reauthId: String,
    @SerializedName("reauth_token") var reauthToken: String,
    @SerializedName("operation_id") var operationId: String,
) : Serializable
