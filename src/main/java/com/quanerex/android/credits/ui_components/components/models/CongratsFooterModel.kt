/*
 * Wraps one required EventButtonModel as the only content of the congrats footer.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CongratsFooterModel(
    val button: EventButtonModel,
) : Serializable
