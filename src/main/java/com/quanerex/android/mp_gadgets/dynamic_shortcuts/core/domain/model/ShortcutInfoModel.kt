/*
 * Record of one shortcut's state, marked @Model: labels, categories, rank, change timestamp,
 * pinned, dynamic, enabled and manifest flags, enabled sites, and an optional origin string.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ShortcutInfoModel(
    val id: String,
    val categories: ArrayList<String>,
    val shortLabel: String,
    val longLabel: String,
    val isPinned: Boolean,
    val isDynamic: Boolean,
    val isEnabled: Boolean,
    val isDeclaredInManifest: Boolean,
    val rank: Int,
    val lastChangedTimestamp: Long,
    val enabledSites: ArrayList<String>,
    val origin: String? = null
) {
    /**
     * The empty companion lets companion extension functions be declared for this type.
     */
    companion object {}
}
