/*
 * Reads the LARGE button's measurements from dimension resources, converting them to pixels for
 * the given Context on each call with nothing cached. Text size, end margin and corner radius stay
 * as floats. Height and collapse size are truncated with toInt, while icon size uses
 * getDimensionPixelSize, which rounds. createIconConfig chooses the expanded or collapsed icon
 * margins from isExtended.
 */
package com.quanerex.android.andesui.floatingactionbutton.size

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.floatingactionbutton.factory.AndesFloatingActionButtonIconConfig

internal object LargeSize : AndesFloatingActionButtonSizeProvider {
    override fun getHeight(context: Context): Int =
        context.resources.getDimension(R.dimen.andes_floating_action_button_height_large_size).toInt()

    override fun getTextSize(context: Context): Float =
        context.resources.getDimension(R.dimen.andes_floating_action_button_text_large_size)

    override fun getMarginEnd(context: Context): Float =
        context.resources.getDimension(R.dimen.andes_floating_action_button_margin_large_end)

    /**
     * toInt drops the fraction, so 47.6 px gives 47 rather than 48.
     */
    override fun getCollapseSize(context: Context): Int =
        context.resources.getDimension(R.dimen.andes_floating_action_button_collapse_large_size).toInt()

    /**
     * getDimensionPixelSize rounds to the nearest pixel and keeps any nonzero size at least one
     * pixel.
     */
    override fun getIconSize(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.andes_floating_action_button_icon_large_size)

    /**
     * Same resource as SmallSize, so both sizes share one corner radius.
     */
    override fun getCornerRadius(context: Context): Float =
        context.resources.getDimension(R.dimen.andes_floating_action_button_corner_radius)

    override fun createIconConfig(
        context: Context,
        icon: Drawable,
        isExtended: Boolean
    ): AndesFloatingActionButtonIconConfig {
        // toInt applies to whichever branch the if returns; isExtended true picks the expanded
        // margins.
        val iconMarginStart = if (isExtended) {
            context.resources.getDimension(R.dimen.andes_floating_action_button_icon_large_expanded_margin_start)
        } else {
            context.resources.getDimension(R.dimen.andes_floating_action_button_icon_large_collapsed_margin_start)
        }.toInt()
        val iconMarginEnd = if (isExtended) {
            context.resources.getDimension(R.dimen.andes_floating_action_button_icon_large_expanded_margin_end)
        } else {
            context.resources.getDimension(R.dimen.andes_floating_action_button_icon_large_collapsed_margin_end)
        }.toInt()
        // The icon drawable is passed on as received, together with the two truncated margins.
        return AndesFloatingActionButtonIconConfig(
            icon,
            iconMarginStart,
            iconMarginEnd
        )
    }
}
