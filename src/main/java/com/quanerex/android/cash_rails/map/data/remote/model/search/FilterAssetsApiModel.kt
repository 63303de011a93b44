/*
 * Holds filter icons for the normal and selected states; either may be null.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class FilterAssetsApiModel(
    val filtersIcon: String?,
    val filtersSelectedIcon: String?
)
