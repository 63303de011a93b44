/*
 * Every field defaults to null, and mapper nests a ReplaceData, so the two types can form
 * recursive trees.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ReplacementData(
    val source: String? = null,
    val brickId: String? = null,
    val default: Any? = null,
    val mapper: ReplaceData? = null
): Serializable
