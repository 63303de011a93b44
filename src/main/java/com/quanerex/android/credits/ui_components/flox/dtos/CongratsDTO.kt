/*
 * Holds the content of a congratulations screen as a serializable model. A status and a header are
 * required, while footer, background color and close event are optional and default to null.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.CongratsStatus
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Marked deprecated, with AndesFeedbackScreenDTO given as the suggested replacement.
 */
@Model
@Deprecated(message = "Deprecated, use Feedback Screen instead", replaceWith = ReplaceWith("AndesFeedbackScreenDTO()", "com.quanerex.android.credits.ui_components.flox.dtos.AndesFeedbackScreenDTO"))
data class CongratsDTO(
    val status: CongratsStatus,
    val header: CongratsHeaderDTO,
    val footer: CongratsFooterDTO? = null,
    val backgroundColor: String? = null,
    val closeEvent: FloxEvent<*>? = null
) : Serializable
