/*
 * Holds one ranked shortcut; icon is a mutable, nullable Bitmap, while shortTitle here is never
 * null.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.domain.model

import android.graphics.Bitmap
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ShortcutModel(
    val id: String,
    val title: String,
    val shortTitle: String,
    var icon: Bitmap?,
    val deeplink: String,
    val rank: Int
)
