/*
 * Describes one shortcut's labels, state flags, rank and last-change timestamp; categories and
 * longLabel default to empty but also accept null.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ShortcutInfoModel(
    val id: String,
    val categories: List<String>? = emptyList(),
    val shortLabel: String,
    val longLabel: String? = "",
    val isPinned: Boolean,
    val isDynamic: Boolean,
    val isEnabled: Boolean,
    val isDeclaredInManifest: Boolean,
    val rank: Int,
    val lastChangedTimestamp: Long
)
