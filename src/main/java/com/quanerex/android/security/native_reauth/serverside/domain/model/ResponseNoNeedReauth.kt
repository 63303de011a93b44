/*
 * Holds the reauth id and token as a Reauthenticable, with Gson JSON key names, and supports Java
 * serialization with a fixed version.
 */
package com.quanerex.android.security.native_reauth.serverside.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class ResponseNoNeedReauth(@SerializedName("reauth_id") val reauthId: String,
                                @SerializedName("reauth_token") val reauthToken: String): Reauthenticable(), Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

}
