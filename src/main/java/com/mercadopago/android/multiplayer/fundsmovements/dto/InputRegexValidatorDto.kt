/*
 * Holds the server-sent configuration for a text input as a Gson-mapped data class. It carries the
 * display copy, line and timer limits, InputType checks, and TrackDto events for pasting and for
 * the error helper. Every field is nullable and defaults to null, so any key absent from the JSON
 * leaves its value null.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.InputType

/**
 * Only accessibility is a var, so it can be reassigned after parsing; every other property is
 * read-only.
 */
@Keep
@Model
data class InputRegexValidatorDto(
    @SerializedName("placeholder") val placeholder: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("error_helper_text") val errorHelperText: String? = null,
    @SerializedName("error_copy_text") val errorCopyText: String? = null,
    @SerializedName("helper_text") val helperText: String? = null,
    @SerializedName("suffix") val suffix: String? = null,
    @SerializedName("max_lines") val maxLines: Int? = null,
    @SerializedName("input_checks") val inputChecks: List<InputType>? = null,
    @SerializedName("paste_track") val pasteTrack: TrackDto? = null,
    @SerializedName("error_helper_track") val errorHelperTrack: TrackDto? = null,
    @SerializedName("automatic_paste") val automaticPaste: Boolean? = null,
    @SerializedName("qr_data") val qrData: String? = null,
    @SerializedName("writing_timer") val writingTimer: Long? = null,
    @SerializedName("accessibility") var accessibility: String? = null
)
