/*
 * Gson-mapped reply with a redirect flag and target URL, kept Serializable.
 */
package core.domain.initpoint

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class InitPointResponse(
    @SerializedName("redirect")
    val redirect: Boolean,
    @SerializedName("redirect_url")
    val redirectUrl: String
) : Serializable
