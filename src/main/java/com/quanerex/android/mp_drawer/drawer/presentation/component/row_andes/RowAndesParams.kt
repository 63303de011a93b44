/*
 * Describes a row from deserialized data: required text, optional visuals and tap action, with two
 * fields mapped from snake_case JSON keys. Callers read the private navigation-icon flag only
 * through safeNavigationIcon, where null counts as true.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.row_andes

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fuji.sdui.core.FujiSDUIAction

@Model
data class RowAndesParams(
    val text: String,
    val image: String? = null,
    val badge: RowAndesBadgeParams? = null,
    @SerializedName("navigation_icon")
    private val navigationIcon: Boolean? = null,
    @SerializedName("on_tap")
    val onTap: FujiSDUIAction<*>? = null,
) {
    // The navigation icon is shown unless it was explicitly disabled.
    fun safeNavigationIcon() = navigationIcon != false
}
