/*
 * Holds domain shortcuts, empty by default; expiredCache has no default and must be given.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ShortcutGroup(
    val shortcuts: List<ShortcutModel> = listOf(),
    val expiredCache: Int?
)
