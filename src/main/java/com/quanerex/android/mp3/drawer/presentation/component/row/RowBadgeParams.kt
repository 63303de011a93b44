/*
 * Holds a row badge's text and id, plus private optional fields that the getters below read with
 * defaults.
 */
package com.quanerex.android.mp3.drawer.presentation.component.row

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class RowBadgeParams(
    val text: String,
    val contentId: String,
    private val showAlways: Boolean? = null,
    private val style: RowBadgeColor? = null,
    private val hierarchy: RowBadgeHierarchy? = null,
) {
    val isShowAlways get() = showAlways ?: false

    /**
     * A null style or hierarchy falls back to ACCENT or LOUD, and a null showAlways gives false.
     */
    val styleOrDefault get() = style ?: RowBadgeColor.ACCENT

    val hierarchyOrDefault get() = hierarchy ?: RowBadgeHierarchy.LOUD
}
