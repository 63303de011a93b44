/*
 * Holds the title text, a hierarchy string and an optional second-level entry, read from JSON keys
 * that match the property names.
 */
package com.quanerex.android.mp_home.sections.extracomponents.bottomsheetandes.data

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BottomSheetAndesTitle (
    val text : String?,
    val hierarchy : String?,
    @SerializedName("secondLevel")
    val secondLevel : BottomSheetSecondLevelResponse?
)
