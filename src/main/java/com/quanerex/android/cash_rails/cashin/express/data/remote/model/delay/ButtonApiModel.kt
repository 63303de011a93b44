/*
 * Holds a button's action, target, type and icon as received from the remote API.
 */
package com.quanerex.android.cash_rails.cashin.express.data.remote.model.delay

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field is nullable, so callers must handle absent values.
 */
@Keep
@Model
internal data class ButtonApiModel(
    val action: String?,
    val target: String?,
    val type: String?,
    val icon: String?
)
