/*
 * Holds a list of ShortcutModel with two optional numbers; only expiredCache has no default, so
 * callers must pass it.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ShortcutGroup(
    val shortcuts: List<ShortcutModel> = listOf(),
    val expiredCache: Int?,
    val ttl: Long? = null
)
