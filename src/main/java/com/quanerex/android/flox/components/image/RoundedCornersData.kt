/*
 * Holds four float values, one for each corner, in an immutable data class that is Serializable.
 */
package com.quanerex.android.flox.components.image

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class RoundedCornersData(
    val topLeft: Float,
    val topRight: Float,
    val bottomLeft: Float,
    val bottomRight: Float
) : Serializable
