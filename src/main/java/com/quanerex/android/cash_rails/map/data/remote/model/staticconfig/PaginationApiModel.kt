/*
 * Carries an optional pagination range and paging button from remote static config; either field
 * may be null.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.staticconfig

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.map.data.remote.model.ButtonApiModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
@Model
internal data class PaginationApiModel(
    val paginationRange: Int?,
    val pagingButton: ButtonApiModel?
)
