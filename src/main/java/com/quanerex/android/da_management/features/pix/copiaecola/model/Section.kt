/*
 * Describes one content item as a flat data class filled from JSON by Gson: a required ContentType
 * plus optional properties for text, styling, alignment, input hints and checks, tracking,
 * pasting, QR data and a writing timer.
 */
package com.quanerex.android.da_management.features.pix.copiaecola.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.ContentType
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.model.Alignment
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@StabilityInferred(parameters = 0)
@Model
data class Section(
    @SerializedName("type")
    val type: ContentType,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("size")
    val size: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("alignment")
    val alignment: Alignment? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("title")
    val title: String? = null,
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
)
