/*
 * Draws a row of round dots, one per page, and rebuilds all of them whenever the count or the
 * selected page changes. Both setters clamp the selection into 0..count-1, or to 0 when there are
 * no pages, before refreshing. This way the accent dot lands on an existing dot whenever there is
 * one.
 */
package com.quanerex.android.andesui.pagination

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R

/**
 * Page dots of a carousel: one dot per item, the selected one in the accent colour.
 */
class AndesPagination @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private var count = 0
    private var selected = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /** Number of pages; a negative count shows no dots. */
    var itemCount: Int
        get() = count
        set(value) {
            count = value.coerceAtLeast(0)
            // Shrinking the count pulls the selection back into range. With 5 pages and page 4
            // selected, setting itemCount to 3 selects page 2.
            selected = selected.coerceIn(0, (count - 1).coerceAtLeast(0))
            refresh()
        }

    /** The page shown as current. */
    var selectedPage: Int
        get() = selected
        set(value) {
            // Out-of-range pages are clamped rather than rejected: -1 selects 0, and 9 with 5
            // pages selects 4.
            selected = value.coerceIn(0, (count - 1).coerceAtLeast(0))
            refresh()
        }

    private fun refresh() {
        // Drops every child first, so views added from outside are removed too.
        removeAllViews()
        val density = resources.displayMetrics.density
        // Dots are 6 dp squares with a 4 dp gap split across both sides. At density 2.625 that is
        // a 15 px dot with 5 px margins.
        val side = (6 * density).toInt()
        val gap = (4 * density).toInt()
        val on = ContextCompat.getColor(context, R.color.andes_accent_color)
        val off = ContextCompat.getColor(context, R.color.andes_text_color_disabled)
        for (i in 0 until count) {
            val dot = View(context)
            dot.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == selected) on else off)
            }
            addView(dot, LayoutParams(side, side).apply { setMargins(gap / 2, 0, gap / 2, 0) })
        }
    }

}
