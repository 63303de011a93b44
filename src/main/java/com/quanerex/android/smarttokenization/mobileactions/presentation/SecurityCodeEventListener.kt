/*
 * Connects security code input events to the screen: Filled toggles the continue button, Length
 * redraws the card's mask, and any other event is ignored.
 */
package com.quanerex.android.smarttokenization.mobileactions.presentation

import com.quanerex.android.secureinputs.presentation.securitycode.EventSecurityCode
import com.quanerex.android.secureinputs.presentation.securitycode.SecurityCodeInputEventListener
import com.quanerex.android.smarttokenization.mobileactions.presentation.model.InputDesign

internal class SecurityCodeEventListener(private val activity: SecurityCodeScreenActivity, private val details: InputDesign) :
    SecurityCodeInputEventListener {
    /**
     * The mask length comes from details, not from the event, so an InputDesign length of 4 always
     * yields four bullets.
     */
    override fun onEvent(event: EventSecurityCode) {
        when (event) {
            is EventSecurityCode.Filled -> {
                activity.binding.continueButton.setEnabledState(event.isFilled)
            }

            is EventSecurityCode.Length -> {
                // One bullet per security code digit
                activity.binding.cardComponent.showSecurityCodeMask("".padStart(details.length, '\u2022'))
            }

            else -> Unit
        }
    }
}
