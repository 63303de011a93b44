/*
 * Holds one elevation value for an image and is serializable, so it can travel inside
 * FloxImageData.
 */
package com.quanerex.android.flox.components.image

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ElevationData(val value: Float) : Serializable
