/*
 * A titled group of filter options for the bottom sheet, where both the title and the options list
 * are nullable.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.dynamicconfig

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.component.LabelApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class FilterGroupApiModel(
    val title: LabelApiModel?,
    val options: List<FilterOptionApiModel>?
)
