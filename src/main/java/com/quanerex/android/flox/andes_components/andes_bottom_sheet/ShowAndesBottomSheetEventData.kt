/*
 * Serializable event payload that names, by an optional brickId, the brick to show.
 */
package com.quanerex.android.flox.andes_components.andes_bottom_sheet

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class ShowAndesBottomSheetEventData(
    val brickId: String? = null,
) : Serializable
