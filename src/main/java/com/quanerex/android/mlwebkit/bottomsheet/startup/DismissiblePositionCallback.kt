package com.quanerex.android.mlwebkit.bottomsheet.startup

import com.quanerex.android.mlwebkit.bottomsheet.ui.BottomSheetUI

/**
 * Updates the dismissible state of the bottom sheet for each reported position.
 */
internal class DismissiblePositionCallback(
    private val bottomSheetUI: BottomSheetUI,
    private val configurator: ComponentViewConfigurator,
) : (Int?) -> Unit {
    override fun invoke(position: Int?) {
        // A new action per report, so each position re-reads the closable parameter.
        bottomSheetUI.onActivityViewStatus(DismissibleAction(configurator, position))
    }
}
