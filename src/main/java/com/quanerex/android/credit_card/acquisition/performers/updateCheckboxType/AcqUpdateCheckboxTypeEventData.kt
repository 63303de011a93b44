/*
 * Serializable payload naming a checkbox brick and the list of type updates to apply to it.
 */
package com.quanerex.android.credit_card.acquisition.performers.updateCheckboxType

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.dtos.UpdateCheckboxDTO

import java.io.Serializable

@Model
data class AcqUpdateCheckboxTypeEventData(val brickId: String, val updates: List<UpdateCheckboxDTO>): Serializable
