/*
 * Describes a countdown by its expiration date and counter visibility, both kept as raw strings,
 * plus tracking typed with the domain Track model.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.Track
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CountDownDTO(
    val expirationDate: String?,
    val showCounter: String?,
    val track: Track?
)
