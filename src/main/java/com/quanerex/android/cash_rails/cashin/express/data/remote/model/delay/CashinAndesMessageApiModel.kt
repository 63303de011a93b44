/*
 * Holds a message's title and body, plus an action with its target and type, all optional, from
 * the remote API.
 */
package com.quanerex.android.cash_rails.cashin.express.data.remote.model.delay

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class CashinAndesMessageApiModel(
    val title: String?,
    val body: String?,
    val action: String?,
    val target: String?,
    val type: String?
)
