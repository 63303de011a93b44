/*
 * Wraps a map filter response under the JSON key filter, which matches the property name.
 */
package com.quanerex.android.cashout.data.dtos.hub

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class HubMapFilterDTO(
    val filter: HubMapGroupFilterResponse?,
)
