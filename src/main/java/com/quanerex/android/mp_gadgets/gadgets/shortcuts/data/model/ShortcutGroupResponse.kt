/*
 * Holds a shortcut list, which defaults to empty, and an optional expiredCache that defaults to
 * null.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class ShortcutGroupResponse(
    val shortcuts: List<ShortcutResponse> = listOf(),
    val expiredCache: Int? = null
)
