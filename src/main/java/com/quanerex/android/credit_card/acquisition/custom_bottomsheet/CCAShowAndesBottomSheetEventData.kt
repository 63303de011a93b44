/*
 * Serializable payload of the show event; brickId names the Flox brick to build.
 */
package com.quanerex.android.credit_card.acquisition.custom_bottomsheet

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class CCAShowAndesBottomSheetEventData(
    val brickId: String? = null
) : Serializable
