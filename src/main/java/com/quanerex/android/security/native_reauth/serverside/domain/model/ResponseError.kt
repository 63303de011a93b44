/*
 * Models an error reply as a Reauthenticable variant; every field is nullable, so JSON that lacks
 * a key leaves that property null.
 */
package com.quanerex.android.security.native_reauth.serverside.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class ResponseError(
    @SerializedName("message") var message: String?,
    @SerializedName("status") var status: Int?,
    @SerializedName("error") var error: String?,
) : Reauthenticable(), Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
