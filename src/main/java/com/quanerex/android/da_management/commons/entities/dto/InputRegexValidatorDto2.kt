/*
 * Holds the settings for a text input checked against patterns, as read from JSON by Gson using
 * the keys in the @SerializedName annotations. Every field is nullable and defaults to null, so a
 * key missing from the payload leaves its field null. The component id is exposed through
 * ComponentIdProvider.
 */
package com.quanerex.android.da_management.commons.entities.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

/**
 * Because title is private, outside code cannot read it and sees it only through toString, equals
 * and hashCode. Because accessibility is a var, it is the one field that can change after parsing,
 * and changing it changes what equals and hashCode return. All parameters have defaults, so Kotlin
 * also generates a no-argument constructor.
 */
data class InputRegexValidatorDto2(
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("title")
    private val title: String? = null,
    @SerializedName("error_helper_text")
    val errorHelperText: String? = null,
    @SerializedName("error_copy_text")
    val errorCopyText: String? = null,
    @SerializedName("helper_text")
    val helperText: String? = null,
    @SerializedName("suffix")
    val suffix: String? = null,
    @SerializedName("max_lines")
    val maxLines: Int? = null,
    @SerializedName("input_checks")
    val inputChecks: List<String>? = null,
    @SerializedName("paste_track")
    val pasteTrack: TrackDto? = null,
    @SerializedName("error_helper_track")
    val errorHelperTrack: TrackDto? = null,
    @SerializedName("automatic_paste")
    val automaticPaste: Boolean? = null,
    @SerializedName("qr_data")
    val qrData: String? = null,
    @SerializedName("writing_timer")
    val writingTimer: Long? = null,
    @SerializedName("accessibility")
    var accessibility: String? = null,
    @SerializedName("component_id")
    override val componentId: String? = null
) : ComponentIdProvider {

    // Printed under the name "InputRegexValidatorDto" rather than the class name.
    override fun toString(): String =
        "InputRegexValidatorDto(placeholder=$placeholder, label=$label, title=$title, " +
            "errorHelperText=$errorHelperText, errorCopyText=$errorCopyText, helperText=$helperText, " +
            "suffix=$suffix, maxLines=$maxLines, inputChecks=$inputChecks, pasteTrack=$pasteTrack, " +
            "errorHelperTrack=$errorHelperTrack, automaticPaste=$automaticPaste, qrData=$qrData, " +
            "writingTimer=$writingTimer, accessibility=$accessibility, componentId=$componentId)"
}
