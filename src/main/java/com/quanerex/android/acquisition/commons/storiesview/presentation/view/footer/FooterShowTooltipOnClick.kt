/*
 * On click, shows the tooltip anchored to the stored target view, not to the view that was
 * clicked.
 */
package com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer

import android.view.View

import com.quanerex.android.andesui.tooltip.AndesTooltip

internal class FooterShowTooltipOnClick(
    private val tooltip: AndesTooltip,
    private val targetToolTip: View
) : (View) -> Unit {
    override fun invoke(view: View) {
        tooltip.show(targetToolTip)
    }
}
