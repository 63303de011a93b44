/*
 * Holds nullable integer width and height; neither is range-checked here.
 */
package com.quanerex.android.mp_home.sections.hometitle.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HomeTitleImageSizeAndesResponse(
    val width: Int?,
    val height: Int?
)
