/*
 * Groups a calculator screen's buttons, which here is only an optional primary button.
 */
package com.quanerex.android.cash_rails.cashout.redbanc.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class ButtonsApiModel(
    val primary: ButtonApiModel?
)
