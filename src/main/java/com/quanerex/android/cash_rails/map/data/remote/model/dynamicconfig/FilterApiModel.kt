/*
 * Groups the two filter pieces, a bottom sheet and a bar, either of which may be null.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.dynamicconfig

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class FilterApiModel(
    val bottomSheet: FilterBottomSheetApiModel?,
    val bar: FilterBarApiModel?
)
