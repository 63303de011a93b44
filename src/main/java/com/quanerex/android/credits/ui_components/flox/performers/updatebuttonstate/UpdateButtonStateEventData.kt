/*
 * Holds the tagged brick, the enabled state to apply, and an optional button index.
 */
package com.quanerex.android.credits.ui_components.flox.performers.updatebuttonstate

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class UpdateButtonStateEventData(val brickId: String, val isEnabled: Boolean, val index: Int?) : Serializable
