/*
 * Serializable event payload pairing an optional request description with a map of string keys to
 * ReplaceData entries.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CustomUpdateBricksEventData(
    val requestData: RequestWithArgumentsEventData?,
    val updateBricks: Map<String, ReplaceData>
) : Serializable
