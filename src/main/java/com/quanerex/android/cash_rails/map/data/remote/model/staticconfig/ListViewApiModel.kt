/*
 * Nests the store list, header message and brand list configurations; each part may be absent.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.staticconfig

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ListViewApiModel(
    val listStore: ListStoreApiModel?,
    val headerMessage: HeaderMessageApiModel?,
    val listBrand: ListBrandApiModel?
)
