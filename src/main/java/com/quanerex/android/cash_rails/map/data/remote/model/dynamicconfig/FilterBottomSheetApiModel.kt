/*
 * Describes the filter bottom sheet: title, option groups, buttons and tracking data, each of them
 * nullable.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.dynamicconfig

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.ButtonApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.component.LabelApiModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Options sit inside groups, so code reading them must handle a null groups list and a null
 * options list in each group.
 */
@Keep
@Model
internal data class FilterBottomSheetApiModel(
    val title: LabelApiModel?,
    val groups: List<FilterGroupApiModel>?,
    val buttons: List<ButtonApiModel>?,
    val tracks: TrackApiModel?
)
