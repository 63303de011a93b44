/*
 * Stacks an AndesTabs strip above a ViewPager in a vertical LinearLayout, and exposes both so
 * callers can connect the tabs and the pager.
 */
package com.quanerex.android.flox.andes_components.andes_tabs.pager

import android.content.Context
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.quanerex.android.andesui.tabs.AndesTabs

class AndesTabsPagerView(context: Context) : LinearLayout(context) {

    val andesTabs = AndesTabs(context, null)

    val viewPager = ViewPager(context)

    init {
        this.orientation = VERTICAL

        addView(
            andesTabs,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )

        // Zero height with weight 1 makes the pager fill all the vertical space left under the
        // tabs, which keep their wrapped height.
        addView(
            viewPager,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                0,
                1f
            )
        )
    }
}
