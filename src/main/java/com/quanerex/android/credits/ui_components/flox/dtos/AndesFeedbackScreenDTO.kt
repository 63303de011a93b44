/*
 * Describes a feedback screen whose status and header are required, while the close event, button
 * group and close-button flag may be null. Type defaults to an empty string, not null.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class AndesFeedbackScreenDTO(
    val status: String,
    val header: AndesFeedbackScreenHeaderDTO,
    val closeEvent: FloxEvent<*>? = null,
    val type: String? = "",
    val buttonGroup: AndesFeedbackScreenButtonGroupDTO? = null,
    val hideCloseButton: Boolean? = null
    ) : Serializable
