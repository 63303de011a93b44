/*
 * Gson-mapped content for the QR-scan screen: texts, a nested invalid-code message, permission and
 * FAQ URLs, a button and the expected code length.
 */
package core.domain.scanqr

import com.google.gson.annotations.SerializedName

import core.utils.Button

import java.io.Serializable

/**
 * JSON key "validations" maps to singular validation, and "permissions_url" to permissionUrl.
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
    val permissionUrl: String,
    @SerializedName("faq_url")
    val faqUrl: String,
    @SerializedName("button")
    val button: Button,
    @SerializedName("code_length")
    val codeLength: Int
) : Serializable
