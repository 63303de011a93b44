/*
 * Describes a row badge as read from serialized data, with derived properties resolving each
 * optional field to a concrete value.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.row

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Immutable
data class RowBadgeParams(
    val text: String,
    val contentId: String,
    val showAlways: Boolean? = null,
    val style: RowBadgeColor? = null,
    val hierarchy: RowBadgeHierarchy? = null,
) {
    /**
     * Null counts as false, so the badge shows always only when the flag is explicitly true.
     */
    val isShowAlways: Boolean get() = showAlways == true

    val styleOrDefault: RowBadgeColor get() = style ?: RowBadgeColor.ACCENT
    val hierarchyOrDefault: RowBadgeHierarchy get() = hierarchy ?: RowBadgeHierarchy.LOUD
}
