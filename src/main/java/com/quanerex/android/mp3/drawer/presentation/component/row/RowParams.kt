/*
 * Holds the fields RowComponent turns into a row; the nullable flags stay private and are read
 * through the getters below.
 */
package com.quanerex.android.mp3.drawer.presentation.component.row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

@Model
internal data class RowParams(
    val text: String,
    val image: String? = null,
    val badge: RowBadgeParams? = null,
    private val navigationIcon: Boolean? = null,
    private val fillHeight: Boolean? = null,
    val onTap: FujiSDUIActionModel?,
) {
    val isFillHeight get() = fillHeight ?: false

    /**
     * A null navigationIcon counts as true, so the icon shows unless the value is false.
     */
    val isNavigationIcon get() = navigationIcon ?: true
}
