/*
 * Reads the SMALL button's measurements from dimension resources, converting them to pixels for
 * the given Context on each call with nothing cached. It mirrors LargeSize with small-size
 * resources. Text size, end margin and corner radius stay as floats, height and collapse size are
 * truncated with toInt, and the icon size is rounded through getDimensionPixelSize.
 */
package com.quanerex.android.andesui.floatingactionbutton.size

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.floatingactionbutton.factory.AndesFloatingActionButtonIconConfig

internal object SmallSize : AndesFloatingActionButtonSizeProvider {
    override fun getHeight(context: Context): Int =
        context.resources.getDimension(R.dimen.andes_floating_action_button_height_small_size).toInt()

    override fun getTextSize(context: Context): Float =
        context.resources.getDimension(R.dimen.andes_floating_action_button_text_small_size)

    override fun getMarginEnd(context: Context): Float =
        context.resources.getDimension(R.dimen.andes_floating_action_button_margin_small_end)

    /**
     * toInt truncates, so 31.9 px becomes 31 rather than 32.
     */
    override fun getCollapseSize(context: Context): Int =
        context.resources.getDimension(R.dimen.andes_floating_action_button_collapse_small_size).toInt()

    /**
     * getDimensionPixelSize rounds and keeps any nonzero size at least one pixel.
     */
    override fun getIconSize(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.andes_floating_action_button_icon_small_size)

    /**
     * Shares this resource with LargeSize, so changing it affects both sizes.
     */
    override fun getCornerRadius(context: Context): Float =
        context.resources.getDimension(R.dimen.andes_floating_action_button_corner_radius)

    override fun createIconConfig(
        context: Context,
        icon: Drawable,
        isExtended: Boolean
    ): AndesFloatingActionButtonIconConfig {
        // Both margins are truncated after the if chooses a branch; the collapsed values apply
        // whenever isExtended is false.
        val iconMarginStart = if (isExtended) {
            context.resources.getDimension(R.dimen.andes_floating_action_button_icon_small_expanded_margin_start)
        } else {
            context.resources.getDimension(R.dimen.andes_floating_action_button_icon_small_collapsed_margin_start)
        }.toInt()
        val iconMarginEnd = if (isExtended) {
            context.resources.getDimension(R.dimen.andes_floating_action_button_icon_small_expanded_margin_end)
        } else {
            context.resources.getDimension(R.dimen.andes_floating_action_button_icon_small_collapsed_margin_end)
        }.toInt()
        // The icon drawable is passed on as received, with the margins for the chosen state.
        return AndesFloatingActionButtonIconConfig(
            icon,
            iconMarginStart,
            iconMarginEnd
        )
    }
}
