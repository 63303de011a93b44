/*
 * Names where an error result's fallback data came from.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model

enum class FallbackType {
    EXPIRED_CACHE,
    FACTORY_FALLBACK
}
