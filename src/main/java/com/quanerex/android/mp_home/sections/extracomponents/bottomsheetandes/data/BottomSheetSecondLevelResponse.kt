/*
 * Pairs a text with a type string for the title's second level.
 */
package com.quanerex.android.mp_home.sections.extracomponents.bottomsheetandes.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BottomSheetSecondLevelResponse (
    val text : String?,
    val type : String?
)
