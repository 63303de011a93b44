/*
 * Holds an optional input content type and optional QR text, both null by default.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view

data class InputCallbackDto(
    val contentType: UnifiedInputView.Companion.INPUT_CONTENT_TYPE? = null,
    val qrData: String? = null
) {
    override fun toString(): String = "InputRegexCallbackDto(contentType=$contentType, qrData=$qrData)"
}
