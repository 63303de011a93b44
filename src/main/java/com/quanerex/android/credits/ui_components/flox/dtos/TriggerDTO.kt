/*
 * Carries a trigger's title, placeholder, helper text and state as optional strings.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * All four properties are mutable and default to null.
 */
@Model
data class TriggerDTO(
    var triggerTitle: String? = null,
    var triggerPlaceholder: String? = null,
    var triggerHelper: String? = null,
    var triggerState: String? = null
) : Serializable
