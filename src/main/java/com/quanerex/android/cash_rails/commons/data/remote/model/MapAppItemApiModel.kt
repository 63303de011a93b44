/*
 * Groups an item's title, icon string and nested MapAppActionApiModel action; any of the three may
 * be null.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class MapAppItemApiModel(
    val title: MapAppTextApiModel?,
    val icon: String?,
    val action: MapAppActionApiModel?
)
