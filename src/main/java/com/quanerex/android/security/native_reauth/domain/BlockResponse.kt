/*
 * Holds the error, message and redirect path of a block reply, with Gson names matching snake_case
 * JSON keys, and exposes redirectPath through the serverside BlockResponse interface.
 */
package com.quanerex.android.security.native_reauth.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal class BlockResponse(
    @SerializedName("error")
    var error: String?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("redirect_path")
    override var redirectPath: String?
) : Serializable, com.quanerex.android.security.native_reauth.serverside.domain.model.BlockResponse {
    companion object {
        /**
         * Fixed version id keeps serialized instances readable while the class shape stays the
         * same.
         */
        private const val serialVersionUID = 1L
    }
}
