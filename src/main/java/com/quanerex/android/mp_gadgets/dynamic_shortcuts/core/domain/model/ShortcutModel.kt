/*
 * Data for one shortcut: id, full and short titles, an optional icon Bitmap, deeplink, enabled
 * flag, enabled sites, a ShortcutOrigin and a rank.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model

import android.graphics.Bitmap
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.model.ShortcutOrigin

/**
 * icon is the only var and is part of equals and hashCode, so changing it changes both.
 */
@Model
data class ShortcutModel(
    val id: String,
    val title: String,
    val shortTitle: String,
    var icon: Bitmap?,
    val deeplink: String,
    val enabled: Boolean,
    val enabledSites: List<String> = listOf(),
    val origin: ShortcutOrigin,
    val rank: Int
)
