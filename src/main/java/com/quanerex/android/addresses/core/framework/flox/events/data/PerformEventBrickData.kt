/*
 * Serializable data class holding a single required string, brickId, with no default.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class PerformEventBrickData(
    val brickId: String
): Serializable
