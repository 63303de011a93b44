/*
 * Models the home payload with FAQ, Section and Step types, mapping the snake_case keys ftu_link
 * and coach_marks.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Unlike PixHomeDto, it carries no redirect.
 */
@Keep
@Model
data class PixHomeResponse(
    val title: String? = null,
    @SerializedName("ftu_link") val ftuLink: String? = null,
    val faq: FAQ? = null,
    val sections: List<Section>? = null,
    @SerializedName("coach_marks") val coachMarks: Step? = null
)
