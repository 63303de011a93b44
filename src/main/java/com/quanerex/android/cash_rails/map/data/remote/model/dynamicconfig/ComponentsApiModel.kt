/*
 * Holds the components section of a dynamic config response, which carries only an optional
 * filter.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.dynamicconfig

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class ComponentsApiModel(
    val filter: FilterApiModel?
)
