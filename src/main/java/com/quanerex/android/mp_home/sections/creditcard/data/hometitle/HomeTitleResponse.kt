/*
 * Describes a home title with an optional second level and image.
 */
package com.quanerex.android.mp_home.sections.creditcard.data.hometitle

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * eventData defaults to an empty map when omitted, but may still be null.
 */
@Model
data class HomeTitleResponse(
    val text: String?,
    val type: String?,
    val secondLevel: HomeTitleSecondLevelResponse?,
    val image: HomeTitleImageResponse?,
    val useDefaultPadding: Boolean?,
    val eventData: Map<String, Any>? = mapOf()
)
