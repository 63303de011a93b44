/*
 * Mutable switch state, off and enabled by default; either flag may also be null.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class SwitchModel(
    var isOn: Boolean? = false,
    var isEnabled: Boolean? = true
): Serializable
