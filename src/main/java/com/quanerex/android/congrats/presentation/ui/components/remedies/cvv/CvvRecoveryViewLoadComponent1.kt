/*
 * Receives a loaded AndesButton for a CvvRecoveryView, keeps it on the view, adds it with a
 * spacing margin and leaves it disabled.
 */
package com.quanerex.android.congrats.presentation.ui.components.remedies.cvv

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.cash_rails.commons.presentation.extension.ViewExtensions
import com.quanerex.android.congrats.CongratsResources

internal class CvvRecoveryViewLoadComponent1(private val view: CvvRecoveryView) : (AndesButton) -> Unit {

    override fun invoke(andesButton: AndesButton) {
        // Stored on the view before adding so the view keeps a reference to this button.
        view.button = andesButton
        view.addView(andesButton)
        ViewExtensions.setMargins(andesButton, null, CongratsResources.congrats_sdk_spacing_16, null, null, 13)
        andesButton.isEnabled = false
    }
}
