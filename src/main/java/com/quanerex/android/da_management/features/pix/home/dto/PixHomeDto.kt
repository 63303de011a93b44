/*
 * Models the home payload (title, FAQ, sections, coach marks, redirect), with Gson mapping the
 * snake_case keys ftu_link and redirect_link.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.Redirect

@Keep
@Model
data class PixHomeDto(

    val title: String? = null,

    @SerializedName("ftu_link")
    val ftuLink: String? = null,

    val faq: FAQDto? = null,

    val sections: List<SectionDto>? = null,

    val coachMarks: CoachMarkDto? = null,

    @SerializedName("redirect_link")
    val redirect: Redirect?
)
