/*
 * Serializable data class holding one required string id, with no default.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class RemoveTooltipEventData(
    val id: String
): Serializable
