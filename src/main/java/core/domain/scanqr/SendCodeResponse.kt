/*
 * Reply to a sent code, with the same fields and JSON keys as InitPointResponse.
 */
package core.domain.scanqr

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SendCodeResponse(
    @SerializedName("redirect")
    val redirect: Boolean,
    @SerializedName("redirect_url")
    val redirectUrl: String
) : Serializable
