/*
 * Reads the same JSON keys as ClabeDto into its own navbar, section, tab and step types, but has
 * no redirect_link property, so Gson skips that key here.
 */
package com.quanerex.android.da_management.features.mlm.clabe.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.home.dto.Step

/**
 * All fields default to null, so any key missing from the response yields a null property.
 */
@Keep
@Model
data class ClabeResponse(
    @SerializedName("navbar") val navbar: Navbar? = null,
    @SerializedName("header") val header: Section? = null,
    @SerializedName("tabs") val tabs: List<TabItem>? = null,
    @SerializedName("sections") val sections: List<Section>? = null,
    @SerializedName("actions") val actions: List<Section>? = null,
    @SerializedName("coach_marks") val coachMarks: Step? = null,
    @SerializedName("reauth") val reAuth: ReAuth? = null,
    @SerializedName("dimo_unlink_modal") val dimoUnlinkModal: DimoUnlinkModal? = null,
)
