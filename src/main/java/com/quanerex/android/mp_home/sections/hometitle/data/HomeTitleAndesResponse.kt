/*
 * Holds a title's text and type, nested second-level and image data, and a padding flag, all
 * nullable.
 */
package com.quanerex.android.mp_home.sections.hometitle.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HomeTitleAndesResponse(
    val text: String?,
    val type: String?,
    val secondLevel: HomeTitleSecondLevelAndesResponse?,
    val image: HomeTitleImageAndesResponse?,
    val horizontalPadding: Boolean?
)
