/*
 * Click listener that either shows an AndesTooltip anchored at the clicked view or dismisses it,
 * chosen by a kind code fixed at construction.
 */
package com.quanerex.android.advertising.adn.presentation.dca

import android.view.View
import com.quanerex.android.andesui.tooltip.AndesTooltip

class TooltipClickListener(
    val tooltip: AndesTooltip,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only kind 3 dismisses, first invoking onDismiss if it is set. Every other value,
        // including unlisted ones, shows the tooltip on the clicked view, which must be non-null
        // or view!! throws.
        when (kind) {
            0 -> {
                with(tooltip) {
                    show(view!!)
                }
            }
            1 -> {
                tooltip.run {
                    show(view!!)
                }
            }
            2 -> {
                tooltip.run {
                    show(view!!)
                }
            }
            3 -> {
                with(tooltip) {
                    onDismiss?.invoke()
                    dismiss()
                }
            }
            4 -> {
                tooltip.run {
                    show(view!!)
                }
            }
            5 -> {
                tooltip.run {
                    show(view!!)
                }
            }
            else -> {
                tooltip.run {
                    show(view!!)
                }
            }
        }
    }
}
