/*
 * Pairs an icon name with a status string; both may be null.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class IconDTO(
    val status: String?,
    val name: String?
)
