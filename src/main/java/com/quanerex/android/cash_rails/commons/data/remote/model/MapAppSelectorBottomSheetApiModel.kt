/*
 * Holds a bottom sheet's title and description texts plus its list of map app items; any field may
 * be null.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class MapAppSelectorBottomSheetApiModel(
    val title: MapAppTextApiModel?,
    val description: MapAppTextApiModel?,
    val appsList: List<MapAppItemApiModel>?
)
