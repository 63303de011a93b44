package com.mercadopago.android.point_ui.components.securityInput.adapters

import android.content.Context
import android.widget.LinearLayout
import com.mercadopago.android.point_ui.components.securityInput.SecurityInputPinView
import com.mercadopago.android.point_ui.components.securityInput.factory.SecurityInputPinViewConfiguration
import com.mercadopago.android.point_ui.components.securityInput.status.SecurityInputPinStatus

/**
 * Set up the pins to keep the pin count fixed and not remove any pin depending on the [SecurityInput] state.
 * Fills the next empty pin with each character added by the input and empties the last filled pin on clear.
 */
internal class PlainPinInputManager(
    context: Context,
    config: SecurityInputPinViewConfiguration,
    pinsContainer: LinearLayout
) : PinInputManager(context, config, pinsContainer) {
    override fun onCharInput(char: Char) {
        // Input past the fixed number of pins is ignored.
        if (pinCount == pins.size) {
            return
        }
        // Assumes every pin is a SecurityInputPinView.
        val pinView = pins[pinCount] as SecurityInputPinView
        pinView.pin = char
        pinView.status = SecurityInputPinStatus.SHOWING_TEXT
        pinView.applyStatus()
        pinCount++
        animateNewPin(pinView)
    }

    override fun clear() {
        // Clearing with no filled pin does nothing, so the count never goes below zero.
        if (pinCount == 0) {
            return
        }
        pinCount--
        (pins[pinCount] as SecurityInputPinView).apply {
            // A blank character together with the EMPTY status marks the pin as unfilled.
            pin = ' '
            status = SecurityInputPinStatus.EMPTY
            applyStatus()
        }
    }
}
