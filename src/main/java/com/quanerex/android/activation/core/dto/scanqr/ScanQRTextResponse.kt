/*
 * Carries the texts, URLs, validation messages, button and expected code length for a QR-scan
 * screen, read by Gson from snake_case keys and Serializable as a whole.
 */
package com.quanerex.android.activation.core.dto.scanqr

import com.google.gson.annotations.SerializedName
import com.quanerex.android.activation.core.dto.Button
import java.io.Serializable

/**
 * Only helperText and imageId are typed nullable, yet Gson fills fields reflectively, so a missing
 * key can still leave a non-null property holding null.
 */
data class ScanQRTextResponse(
    @SerializedName("text_1")
    val text1: String,
    @SerializedName("text_2")
    val text2: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("validations")
    val validation: ValidationCode,
    @SerializedName("permissions_url")
    val permissionUrl:String,
    @SerializedName("faq_url")
    val faqUrl:String,
    @SerializedName("button")
    val button: Button,
    @SerializedName("code_length")
    val codeLength:Int,
    @SerializedName("helper_text")
    val helperText:String?,
    @SerializedName("image_id")
    val imageId:String?
):Serializable{
    companion object{
        /**
         * As a const in the companion this becomes a static final long on the class, which Java
         * serialization checks when reading instances back.
         */
        const val serialVersionUID = 1L
    }
}
