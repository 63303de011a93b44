/*
 * Describes the badge drawn on the congrats avatar. Color and icon are fixed in the base class, so
 * every badge shows the green check. DefaultBadge has a private constructor, so DEFAULT is its
 * only instance.
 */
package com.mercadopago.android.point_ui.components.congratsview

import androidx.annotation.AttrRes
import com.mercadopago.android.point_ui.components.AttrIds
import com.mercadopago.android.point_ui.components.DrawableRes

sealed class CongratsBadge {

    @AttrRes
    val colorRes: Int = AttrIds.andesColorGreen500

    @androidx.annotation.DrawableRes
    val iconRes: Int = DrawableRes.ic_check

    class DefaultBadge private constructor() : CongratsBadge() {
        companion object {
            @JvmField
            val DEFAULT = DefaultBadge()
        }
    }
}
