/*
 * Holds scan-QR screen settings that Gson fills from JSON, with @SerializedName tying each JSON
 * key to its property. Every field is nullable, so a key missing from the JSON leaves its property
 * null.
 */
package com.quanerex.android.activation.core.dto.scanqr

import com.google.gson.annotations.SerializedName
import com.quanerex.android.activation.core.dto.Button

/**
 * The two buttonSheet keys keep their mixed-case spelling, so the property names must match it
 * exactly. A missing code_length gives null rather than 0.
 */
data class ScanQRRestylingTextResponse(
    @SerializedName("scanner_config") val scannerConfig: ScannerConfig2?,
    @SerializedName("accessibility_text_close") val accessibilityTextClose: String?,
    @SerializedName("accessibility_text_lantern") val accessibilityTextLantern: String?,
    @SerializedName("accessibility_text_help") val accessibilityTextHelp: String?,
    @SerializedName("accessibility_text_scanner") val accessibilityTextScanner: String?,
    @SerializedName("accessibility_text_buttonSheet_collapsed") val accessibilityTextButtonSheetCollapsed: String?,
    @SerializedName("accessibility_text_buttonSheet_expanded") val accessibilityTextButtonSheetExpanded: String?,
    @SerializedName("image_id") val imageId: String?,
    @SerializedName("button") val button: Button?,
    @SerializedName("bottom_sheet") val bottomSheet: BottomSheet2?,
    @SerializedName("validations") val validations: ScanQRValidations?,
    @SerializedName("faq_url") val faqUrl: String?,
    @SerializedName("code_length") val codeLength: Int?,
)
