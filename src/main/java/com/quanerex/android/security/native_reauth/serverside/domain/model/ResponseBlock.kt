/*
 * Models a blocked-reauth response parsed by Gson, typed both as a Reauthenticable variant and as
 * a BlockResponse that exposes its nullable redirect path.
 */
package com.quanerex.android.security.native_reauth.serverside.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class ResponseBlock(
    @SerializedName("error") var error: String,
    @SerializedName("origin") var origin: String,
    @SerializedName("message") var message: String,
    @SerializedName("reauth_id") var reauthId: String,
    @SerializedName("redirect_path") override var redirectPath: String?,
    @SerializedName("blocker_type") var blockerType: BlockerType?,
) : Reauthenticable(), Serializable, BlockResponse {
    companion object {
        /**
         * A fixed serialVersionUID keeps stored serialized instances readable after compatible
         * changes to the class.
         */
        private const val serialVersionUID = 1L
    }
}
