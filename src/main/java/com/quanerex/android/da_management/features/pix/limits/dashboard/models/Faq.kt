/*
 * FAQ entry with a required icon and link and an optional track.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.models

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.Track

/**
 * Mirrors FaqDto but holds Track instead of TrackDto.
 */
@Model
@Keep
data class Faq(
    val icon: String,
    val link: String,
    val track: Track?,
)
