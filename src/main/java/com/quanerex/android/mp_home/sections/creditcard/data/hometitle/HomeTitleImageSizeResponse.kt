/*
 * Holds an image's width and height as nullable integers.
 */
package com.quanerex.android.mp_home.sections.creditcard.data.hometitle

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HomeTitleImageSizeResponse(
    val width: Int?,
    val height: Int?
)
