/*
 * Carries a carousel section: a nullable list of item sections, layout settings and an auto-scroll
 * delay.
 */
package com.quanerex.android.mp_home.sections.extracomponents.carousel.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.section.Section

/**
 * The string settings default to empty and the flag and delay default to null, so a missing field
 * never forces a value.
 */
@Model
data class CarouselAndesResponse(
    val items: List<FujiSDUIAndesResponse>?,
    val paddingValues: String? = "",
    val itemWidth: String? = "",
    val useDynamicSize: Boolean? = null,
    val autoScrollDelay: Int? = null,
    override val eventData: Map<String, Any>?
) : Section
