/*
 * Holds one shortcut read through Gson, with the JSON key short_title mapped onto shortTitle and
 * three optional override objects beside the base fields.
 */
package com.quanerex.android.mp_gadgets.core.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The dynamic, lockscreen and pinned fields share one override type, so each may be absent
 * independently.
 */
@Model
internal data class GadgetsShortcutResponse(
    val id: String,
    val title: String,
    @SerializedName("short_title")
    val shortTitle: String,
    val icon: String? = null,
    val deeplink: String,
    val dynamic: GadgetsShortcutOverrideResponse? = null,
    val lockscreen: GadgetsShortcutOverrideResponse? = null,
    val pinned: GadgetsShortcutOverrideResponse? = null
)
