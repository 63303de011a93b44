package com.quanerex.android.da_management.commons.ui.viewholders

/**
 * Content type and QR data detected by the input validators.
 * */
data class InputRegexCallbackDto(
    val contentType: InputRegexValidatorViewHolder.Companion.INPUT_CONTENT_TYPE? = null,
    val qrData: String? = null
)
