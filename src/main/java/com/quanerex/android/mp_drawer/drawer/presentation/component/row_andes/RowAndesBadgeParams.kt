/*
 * Carries a row badge's text and content id plus optional display settings. The settings are
 * private, so callers read them only through the safe accessors, which never return null.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.row_andes

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RowAndesBadgeParams(
    val text: String,
    @SerializedName("content_id")
    val contentId: String,
    @SerializedName("show_always")
    private val showAlways: Boolean? = null,
    @SerializedName("style")
    private val color: RowAndesBadgeColor? = null,
    private val hierarchy: RowAndesBadgeHierarchy? = null,
) {
    fun safeColor() = color ?: RowAndesBadgeColor.ACCENT
    fun safeHierarchy() = hierarchy ?: RowAndesBadgeHierarchy.LOUD
    /**
     * A missing flag counts as false, so the badge is shown always only when true arrives.
     */
    fun safeShowAlways() = showAlways == true
}
