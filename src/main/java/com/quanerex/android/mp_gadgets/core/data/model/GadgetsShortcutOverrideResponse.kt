package com.quanerex.android.mp_gadgets.core.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Raw backend response for a shortcut override configuration.
 *
 * @property title Optional override title for the shortcut. Null if no title override applies.
 * @property shortTitle Optional override short title for the shortcut.
 * Null if no short title override applies.
 * @property icon Optional override icon. Null if no icon override applies.
 * @property deeplink Optional override deeplink. Null if no deeplink override applies.
 * @property systemIcon Optional override system icon. Null if no system icon override applies.
 */
@Model
data class GadgetsShortcutOverrideResponse(
    val title: String? = null,
    @SerializedName("short_title") val shortTitle: String? = null,
    val icon: String? = null,
    val deeplink: String? = null,
    @SerializedName("system_icon") val systemIcon: String? = null,
)
