/*
 * Pairs an image key with a nested size; either may be null.
 */
package com.quanerex.android.mp_home.sections.hometitle.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HomeTitleImageAndesResponse(
    val key: String?,
    val size: HomeTitleImageSizeAndesResponse?
)
