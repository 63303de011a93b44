/*
 * Submits the InputDataActivity text field to the view model when the continue button gets a
 * debounced tap.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputdata

import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener

internal class ContinueClickListener(private val activity: InputDataActivity) : DebouncedClickListener() {
    override fun onSafeClick(v: View) {
        // The flag is set before clickContinue runs. The trim then drops leading and trailing
        // characters at or below a space, so " 123\n" is sent as "123".
        activity.continueClicked = true
        (activity.viewModel as InputDataViewModel).clickContinue(
            activity.getTextField().text
                .toString()
                .trim { it <= ' ' }
        )
    }
}
