/*
 * Payload naming a checkbox view's tag and the type updates to apply; index selects the checkbox
 * inside a group.
 */
package com.quanerex.android.credits.ui_components.flox.performers.updateCheckboxType

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.dtos.UpdateCheckboxDTO
import java.io.Serializable

@Model
data class UpdateCheckboxTypeEventData(
    val brickId: String,
    val updates: kotlin.collections.List<UpdateCheckboxDTO>) : Serializable
