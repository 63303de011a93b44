/*
 * Holds a carousel section as parsed from the response: an optional list of nested SDUI items, an
 * optional spacing token and tracking event data.
 */
package com.quanerex.android.mp_home.sections.extracomponents.carousel.data

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.section.TrackableSection
import com.quanerex.android.mp3.components.cross.FujiSpacingToken

@Model
@Immutable
data class CarouselResponse(
    val items: List<FujiSDUIResponse>?,
    val paddingValues: FujiSpacingToken?,
    override val eventData: Map<String, Any>?,
) : TrackableSection
