package com.quanerex.android.flox.andes_components.andes_bottom_sheet

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Event data for dismissing an Andes bottom sheet.
 *
 * @property brickId id of the brick to close.
 */
@Model
data class DismissAndesBottomSheetEventData(
    val brickId: String? = null
) : Serializable
