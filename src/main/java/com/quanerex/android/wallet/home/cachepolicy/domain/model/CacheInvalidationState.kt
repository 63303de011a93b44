/*
 * Lists the three possible results of the home cache invalidation check.
 */
package com.quanerex.android.wallet.home.cachepolicy.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class CacheInvalidationState {
    INVALIDATE_CACHE,
    REMOTELY_INVALIDATE_CACHE,
    KEEP_CACHE
}
