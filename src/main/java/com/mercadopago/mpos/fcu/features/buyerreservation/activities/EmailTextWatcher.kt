/*
 * Enables the continue button of BuyerReservationDataActivity only while the email field holds
 * text. Deleting the last character leaves length 0 and disables the button.
 */
package com.mercadopago.mpos.fcu.features.buyerreservation.activities

import android.text.Editable
import android.text.TextWatcher

class EmailTextWatcher(private val activity: BuyerReservationDataActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        //no implement
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        activity.binding.btnContinueBuyerData.isEnabled = s.isNotEmpty()
    }

    override fun afterTextChanged(s: Editable) {
        //no implement
    }
}
