/*
 * Serializable event payload with an optional brick id; the dismiss performer never reads it.
 */
package com.quanerex.android.credit_card.acquisition.custom_bottomsheet

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class CCADismissAndesBottomSheetEventData(
    val brickId: String? = null
) : Serializable
