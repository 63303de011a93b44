/*
 * Serializable event payload: the view tag of the target button, the enabled flag to apply, and a
 * nullable index.
 */
package com.quanerex.android.credit_card.acquisition.performers.updatebuttonstate

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AcqUpdateButtonStateEventData(
    val brickId: String,
    val isEnabled: Boolean,
    val index: Int?,
) : Serializable
