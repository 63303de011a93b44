/*
 * Describes a bottom sheet's heading: optional text plus a FujiTitleHierarchy and a
 * FujiBottomSheetTitleSecondLevel setting.
 */
package com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetTitleSecondLevel
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy

/**
 * Unlike BottomSheetResponse, no field here carries SerializedName.
 */
@Model
data class BottomSheetTitle(
    val text: String?,
    val hierarchy: FujiTitleHierarchy?,
    val secondLevel: FujiBottomSheetTitleSecondLevel?
)
