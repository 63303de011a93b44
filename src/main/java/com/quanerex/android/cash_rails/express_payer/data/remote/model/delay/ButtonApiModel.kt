/*
 * Describes a response button by action, target, type and icon; any field may arrive null.
 */
package com.quanerex.android.cash_rails.express_payer.data.remote.model.delay

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ButtonApiModel(
    val action: String?,
    val target: String?,
    val type: String?,
    val icon: String?
)
