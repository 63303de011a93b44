package com.quanerex.android.mp_gadgets.core.domain.model

import android.graphics.Bitmap
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The model to store the shortcuts.
 */
@Model
data class GadgetsShortcutModel(
    val id: String,
    val title: String,
    val shortTitle: String,
    val icon: Bitmap,
    val deeplink: String,
    val systemIcon: String,
    val dynamic: GadgetsShortcutPlacementModel? = null,
    val lockscreen: GadgetsShortcutPlacementModel? = null,
    val pinned: GadgetsShortcutPlacementModel? = null
)
