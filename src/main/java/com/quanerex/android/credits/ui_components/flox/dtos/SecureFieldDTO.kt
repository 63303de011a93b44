/*
 * Immutable model of text, an authentication flag, optional styling and an optional event; no
 * constructor argument has a default.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

@Model
data class SecureFieldDTO(
    val text: String,
    val flowId: String?,
    val shouldAuthenticate: Boolean,
    val backgroundColor: String?,
    val withPadding: Boolean?,
    val event: FloxEvent<*>?
) : Serializable {
    /**
     * Returns a new data-class copy with only text replaced, leaving this instance unchanged.
     */
    fun copyWithText(newText: String): SecureFieldDTO = copy(text = newText)
}
