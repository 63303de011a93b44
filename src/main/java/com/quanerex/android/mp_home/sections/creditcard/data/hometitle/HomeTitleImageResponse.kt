/*
 * Pairs an image key with its optional size.
 */
package com.quanerex.android.mp_home.sections.creditcard.data.hometitle

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Both fields are nullable.
 */
@Model
data class HomeTitleImageResponse(
    val key: String?,
    val size: HomeTitleImageSizeResponse?
)
