/*
 * Describes one modal button with optional text, an attached event, a hierarchy string and an
 * enabled flag, all serializable with the modal data.
 */
package com.quanerex.android.flox.andes_components.andes_modal

import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

data class AndesModalButton(
    val text: String? = null,
    val event: FloxEvent<*>? = null,
    val hierarchy: String? = null,
    val isEnabledSetting: Boolean? = null
) : Serializable
