/*
 * Groups a component's buttons; only a nullable primary button is modeled.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ButtonsDTO(
    val primary: ButtonDTO?
)
