/*
 * Pairs an untyped data value with optional named ReplacementData entries; the map itself may be
 * null.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ReplaceData(
    val data: Any,
    val replacements: Map<String, ReplacementData>?
): Serializable
