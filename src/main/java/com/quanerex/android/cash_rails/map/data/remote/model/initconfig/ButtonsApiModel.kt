/*
 * Holds an optional primary and secondary instruction button; either may be missing, so callers
 * must handle null for each.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.initconfig

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.map.data.remote.model.InstructionButtonApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class ButtonsApiModel(
    val primary: InstructionButtonApiModel?,
    val secondary: InstructionButtonApiModel?
)
