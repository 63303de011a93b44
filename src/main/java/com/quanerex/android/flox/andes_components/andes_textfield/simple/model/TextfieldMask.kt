/*
 * Describes a mask as an optional format string, allowed-digits string and event, all null by
 * default and Serializable.
 */
package com.quanerex.android.flox.andes_components.andes_textfield.simple.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class TextfieldMask(
    val format: String? = null,
    val allowDigits: String? = null,
    val event: FloxEvent<*>? = null
) : Serializable
