/*
 * Serializable payload with one optional brick id, null unless given at construction.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class NFCBottomSheetDismissEventData(
    val brickId: String? = null
) : Serializable
