/*
 * Carries a list of shortcuts plus optional expiredCache and ttl values, defaulting to empty or
 * null.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ShortcutGroupResponse(
    val shortcuts: List<ShortcutResponse> = emptyList(),
    val expiredCache: Int? = null,
    val ttl: Long? = null
)
