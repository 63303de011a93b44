/*
 * Binds a main button to a navigate action: it stores the host's main button on the scanner, sets
 * the button text from the action and installs MainActionClickListener.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.shipping_places_ui.places.domain.model.Action
import com.quanerex.android.shipping_places_ui.places.domain.model.ActionNavigate

internal class MainActionBinder(private val host: ScannerActivity) : (AndesButton, Action) -> Unit {
    override fun invoke(button: AndesButton, action: Action) {
        try {
            host.scanner.also {
                it.mainButton = host.inflateViewBinding().mainButton
                // Any other action type throws ClassCastException here. mainButton is assigned
                // before this cast, so it is set even when the text and listener are skipped.
                action as ActionNavigate
                button.text = action.text
                button.setOnClickListener(MainActionClickListener(host))
            }
        } catch (e: ClassCastException) {
            // Only navigate actions configure the button
        }
    }
}
