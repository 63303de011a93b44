package com.mercadopago.android.point_ui.components.securityInput.adapters

import android.content.Context
import android.widget.LinearLayout
import androidx.core.view.children
import com.mercadopago.android.point_ui.components.securityInput.factory.SecurityInputPinViewConfiguration
import com.mercadopago.android.point_ui.components.securityInput.status.SecurityInputPinStatus

/**
 * Adds a new pin for each char input and removes the last pin on clear.
 * The padding of the pins is adjusted so that all of them fit inside the container.
 */
internal class SpacedPinInputManager(
    context: Context,
    config: SecurityInputPinViewConfiguration,
    pinsContainer: LinearLayout
): PinInputManager(context, config, pinsContainer) {
    /**
     * Padding is sized for the count after this input, before the new pin exists, so the existing
     * pins shrink first.
     */
    override fun onCharInput(char: Char) {
        updatePadding(pinCount + 1)
        addPin(SecurityInputPinStatus.SHOWING_TEXT, char)
        // Indexes the newly added pin before the counter moves past it.
        animateNewPin(pins[pinCount++])
    }

    override fun clear() {
        updatePadding(pinCount - 1)
        if (pinCount == 0) {
            return
        }
        pinCount--
        pins.removeAt(pinCount)
        pinContainer.removeViewAt(pinCount)
    }

    /**
     * Update padding to avoid overflow against borders and distribute the pins space even on both sides.
     * Each side gets half of the separation between pins, or half of the reduced separation
     * when the pins would not fit in the container.
     */
    private fun updatePadding(pinCount: Int) {
        // Example: pinSize 40, separation 10, 5 pins need 250; in a 220 container the gap becomes
        // (220 - 200) / 5 = 4, so 2 per side. Integer division drops remainders.
        val spaceOnLayout = (config.pinSize + config.separationBetweenPins) * pinCount
        // reduce the separation when the pins don't fit on the layout
        val newSpaceBetween = if (spaceOnLayout > pinContainer.width) {
            // split equally the space available between all characters
            val lessSpace = config.pinSize * pinCount
            (pinContainer.width - lessSpace) / pinCount
        } else {
            null
        }

        val spacePerSide = (newSpaceBetween ?: config.separationBetweenPins) / 2
        val any = pinContainer.children.firstOrNull()
        // Checks only the first child, which holds as long as every pin shares the same padding.
        if (any != null && any.paddingLeft != spacePerSide) {
            pinContainer.children.forEach {
                it.setPadding(spacePerSide, 0, spacePerSide, 0)
            }
        }
        pinStyle = newSpaceBetween
    }
}
