/*
 * Describes a screen payload that Gson reads from JSON: navbar, header, tabs, sections, actions,
 * coach marks, a redirect link, a reauth block and an unlink modal, each matched to its snake_case
 * key by the SerializedName annotations.
 */
package com.quanerex.android.da_management.features.mlm.clabe.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.NavBarDto
import com.quanerex.android.da_management.commons.entities.dto.SectionDto
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto

@Keep
@Model
data class ClabeDto(
    @SerializedName("navbar") val navbar: NavBarDto? = null,
    @SerializedName("header") val header: SectionDto? = null,
    @SerializedName("tabs") val tabs: List<TabItemDto>? = null,
    @SerializedName("sections") val sections: List<SectionDto>? = null,
    @SerializedName("actions") val actions: List<SectionDto>? = null,
    @SerializedName("coach_marks") val coachMarks: CoachMarkDto? = null,
    @SerializedName("redirect_link") val redirectLink: String? = null,
    @SerializedName("reauth") val reAuthDto: ReAuthDto? = null,
    @SerializedName("dimo_unlink_modal") val dimoUnlinkModal: DimoUnlinkModalDto? = null
)
