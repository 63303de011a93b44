/*
 * Groups optional pagination settings and the unpinned store card configuration for the store
 * list.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.staticconfig

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ListStoreApiModel(
    val pagination: PaginationApiModel?,
    val unpinnedStoreCard: UnpinnedStoreCardApiModel?
)
