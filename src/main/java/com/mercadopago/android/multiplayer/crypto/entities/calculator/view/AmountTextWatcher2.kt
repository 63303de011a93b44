/*
 * Text watcher for the calculator's amount field that revalidates the field's current amount after
 * each edit and ignores the other callbacks.
 */
package com.mercadopago.android.multiplayer.crypto.entities.calculator.view

import android.text.Editable
import com.mercadopago.android.multiplayer.crypto.utils.CryptoAmountTextWatcher

class AmountTextWatcher2(private val activity: CryptoCalculatorActivity) : CryptoAmountTextWatcher {
    override fun afterTextChanged(s: Editable) {
        // Reads the amount from the activity's binding rather than from the Editable it is given.
        activity.validateAmount(activity.binding.amountInput.amount)
    }

    override fun notifyAmount(input: String) = Unit

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
}
