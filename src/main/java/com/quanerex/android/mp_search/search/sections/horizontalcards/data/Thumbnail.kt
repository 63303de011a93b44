/*
 * Describes a thumbnail by an optional color string and an optional icon string.
 */
package com.quanerex.android.mp_search.search.sections.horizontalcards.data

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Both fields default to null, so a Thumbnail can be built with neither value set.
 */
@Model
@StabilityInferred(parameters = 1)
data class Thumbnail(
    val color: String? = null,
    val icon: String? = null
) : Serializable
