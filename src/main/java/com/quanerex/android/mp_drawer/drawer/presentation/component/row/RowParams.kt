/*
 * Holds a drawer row's serialized fields: text, optional image URL, badge, navigation icon flag
 * and tap action.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.row

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

@Model
@Immutable
data class RowParams(
    val text: String,
    val image: String? = null,
    val badge: RowBadgeParams? = null,
    val navigationIcon: Boolean? = null,
    val onTap: FujiSDUIActionModel?,
) {
    /**
     * Null counts as true, so the icon is hidden only when the flag is explicitly false.
     */
    val isNavigationIcon: Boolean get() = navigationIcon != false
}
