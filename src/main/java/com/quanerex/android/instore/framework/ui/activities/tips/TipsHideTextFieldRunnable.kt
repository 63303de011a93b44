/*
 * Hides the fragment's andesTextField when run; View.GONE also frees the space it took in the
 * layout.
 */
package com.quanerex.android.instore.framework.ui.activities.tips

import android.view.View

class TipsHideTextFieldRunnable(private val fragment: TipSelectionFragment) : Runnable {
    override fun run() {
        with(fragment) { andesTextField.visibility = View.GONE }
    }
}
