/*
 * Applies one kind of LiveData update to InputDataActivity, chosen by a type code fixed at
 * construction, so one class can observe several streams.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputdata

import androidx.lifecycle.Observer
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.singleplayer.billpayments.barcode.manualinput.dto.TextHint
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils

internal class InputDataObserver(private val activity: InputDataActivity, private val type: Int) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        // Casts are unchecked. Code 0 needs a non-null Boolean for the continue button, codes 1 to
        // 3 and the default branch skip null, and code 4 ignores the value. Any other code treats
        // the value as a link to open.
        when (type) {
            0 -> activity.continueButton.setEnabled(data as Boolean)
            1 -> (data as Int?)?.let { activity.getTextField().setCounter(it) }
            2 -> (data as String?)?.let { activity.getTextField().setText(it) }
            3 -> (data as TextHint?)?.let {
                activity.getTextField().state = it.state
                activity.getTextField().setHelper(it.text)
                // Only error hints are also spoken, so screen reader users hear validation
                // failures.
                if (it.state == AndesTextfieldState.ERROR) activity.getTextField().announceForAccessibility(it.text)
            }
            4 -> MenuUtils.hideKeyboard(activity)
            else -> (data as String?)?.let { DeeplinkNavigator.openUrlOrFinish(activity, it) }
        }
    }
}
