/*
 * Carries a message's title and body plus action, target and type fields, all nullable, so readers
 * must handle absence.
 */
package com.quanerex.android.cash_rails.express_payer.data.remote.model.delay

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class CashinAndesMessageApiModel(
    val title: String?,
    val body: String?,
    val action: String?,
    val target: String?,
    val type: String?
)
