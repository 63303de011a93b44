/*
 * Holds the reauth id, reauth token and optional verification as a Reauthenticable, named for Gson
 * and Java-serializable with a fixed version.
 */
package com.quanerex.android.security.native_reauth.serverside.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.security.native_reauth.shared.domain.VerificationModel
import java.io.Serializable

/**
 * The id and token are var so the deserializer can overwrite them from the response headers after
 * Gson fills in the body.
 */
internal data class ResponseSuccess(@SerializedName("reauth_id") var reauthId: String,
                           @SerializedName("reauth_token") var reauthToken: String,
                           @SerializedName("verification")
                           val verification: VerificationModel? = null): Reauthenticable(), Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

}
