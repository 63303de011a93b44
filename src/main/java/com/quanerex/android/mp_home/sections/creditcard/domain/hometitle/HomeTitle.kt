/*
 * Holds a home-section title's text and hierarchy, with an optional second level, image, padding
 * flag and event data.
 */
package com.quanerex.android.mp_home.sections.creditcard.domain.hometitle

import com.quanerex.android.mp3.components.title.FujiTitleHierarchy

/**
 * eventData defaults to an empty map but may still be null, so readers must handle both cases.
 */
internal data class HomeTitle(
    val text: String,
    val hierarchy: FujiTitleHierarchy,
    val secondLevel: HomeTitleSecondLevel? = null,
    val image: Image? = null,
    val useDefaultPadding: Boolean? = null,
    val eventData: Map<String, Any?>? = emptyMap(),
)
