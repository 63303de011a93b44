/*
 * Serializable payload for the show-bottom-sheet event: which brick to show, whether the close
 * button shows, and an optional close event.
 */
package com.quanerex.android.credit_card.acquisition.performers.showBottomSheet

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

@Model
data class AcqShowBottomSheetModalEventData(val brickId: String, val showCloseButton: Boolean? = false,
                                         val closeButtonEvent: FloxEvent<*>? = null): Serializable
