/*
 * Moves a view pager to whichever tab is selected, then fires the brick's optional change event
 * through the engine.
 */
package com.quanerex.android.flox.andes_components.andes_tabs

import androidx.viewpager.widget.ViewPager
import com.quanerex.android.andesui.tabs.AndesTabs
import com.quanerex.android.flox.engine.Flox

internal class TabSelectionListener(
    private val pager: ViewPager,
    private val data: AndesTabsBrickData,
    private val flox: Flox
) : AndesTabs.OnTabChangedListener {
    override fun onTabSelected(index: Int) {
        // The false flag switches pages without smooth scrolling.
        pager.setCurrentItem(index, false)
        // Skipped when no change event is set.
        data.onChange?.let { flox.performEvent(it) }
    }
}
