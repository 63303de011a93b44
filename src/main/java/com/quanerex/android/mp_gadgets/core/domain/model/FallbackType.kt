package com.quanerex.android.mp_gadgets.core.domain.model

/**
 * The type of fallback.
 */
enum class FallbackType {
    /**
     * Reordering these constants changes their ordinal values and comparison order.
     */
    EXPIRED_CACHE,
    FACTORY_FALLBACK
}
