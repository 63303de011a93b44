/*
 * Carries a token, a cap status and a deeplink as nullable strings, with no checks applied.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ModelDTO(
    val token: String?,
    val capStatus: String?,
    val deeplink: String?,
)
