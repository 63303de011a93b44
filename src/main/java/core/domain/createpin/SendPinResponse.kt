/*
 * Maps a JSON reply that holds two optional texts, a redirect flag and a redirect URL.
 */
package core.domain.createpin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * text_1 and text_2 may be null, while redirect and redirectUrl are declared non-null.
 */
data class SendPinResponse(
    @SerializedName("text_1")
        val text1: String?,
    @SerializedName("text_2")
        val text2: String?,
    @SerializedName("redirect")
        val redirect: Boolean,
    @SerializedName("redirect_url")
        val redirectUrl: String
): Serializable
