/*
 * Wraps the calculator's button group, which carries only a nullable primary button.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class ButtonsApiModel(
    val primary: ButtonApiModel?
)
