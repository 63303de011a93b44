package com.quanerex.android.flox.layouting.row

import android.view.Gravity
import android.widget.LinearLayout
import com.quanerex.android.flox.engine.flox_models.FloxBrick

/**
 * Places the row's children once they are measured: the arrangement spreads the free width
 * between them (space_between, space_around, space_evenly) or packs them at the start, centre or
 * end with the gap (in dp) between them. verticalAlignment (top, center, bottom) aligns them
 * vertically.
 */
internal class RowArrangement(
    private val brick: FloxBrick<*>,
    private val view: LinearLayout,
    private val gap: Int
) : Runnable {

    override fun run() {
        val data = brick.data as? RowBrickData ?: return
        val context = view.context
        val density = context.resources.displayMetrics.density.toInt().coerceAtLeast(1)
        val count = view.childCount
        val freeWidth = (view.width - view.paddingLeft - view.paddingRight - getChildrenWidth(view)).coerceAtLeast(0)
        val arrangement = (data.arrangement ?: data.customArrangement)?.lowercase()

        val horizontal = when (arrangement) {
            "center" -> Gravity.CENTER_HORIZONTAL
            "end" -> Gravity.END
            else -> Gravity.START
        }
        val vertical = when (data.verticalAlignment?.lowercase()) {
            "center" -> Gravity.CENTER_VERTICAL
            "bottom" -> Gravity.BOTTOM
            else -> Gravity.TOP
        }
        view.gravity = horizontal or vertical

        when (arrangement) {
            "space_between" -> if (count > 1) {
                view.dividerDrawable = createTransparentDrawable(freeWidth / (count - 1), 1, context)
                view.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            }
            "space_around" -> if (count > 0) {
                view.dividerDrawable = createTransparentDrawable(freeWidth / (count * 2), 2, context)
                view.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                val edge = freeWidth / (count * 2)
                view.setPadding(view.paddingLeft + edge, view.paddingTop, view.paddingRight + edge, view.paddingBottom)
            }
            "space_evenly" -> if (count > 0) {
                view.dividerDrawable = createTransparentDrawable(freeWidth / (count + 1), 1, context)
                view.showDividers = LinearLayout.SHOW_DIVIDER_BEGINNING or
                    LinearLayout.SHOW_DIVIDER_MIDDLE or LinearLayout.SHOW_DIVIDER_END
            }
            else -> if (gap > 0 && count > 1) {
                view.dividerDrawable = createTransparentDrawable(gap, density, context)
                view.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            }
        }
        view.requestLayout()
    }
}
