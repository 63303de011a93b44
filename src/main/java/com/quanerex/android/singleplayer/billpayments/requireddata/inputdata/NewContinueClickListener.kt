/*
 * Submits NewInputDataActivity's text field to the view model on a debounced continue tap, in the
 * same way as ContinueClickListener.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputdata

import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener

internal class NewContinueClickListener(private val activity: NewInputDataActivity) : DebouncedClickListener() {
    override fun onSafeClick(v: View) {
        // The flag is set before submitting. The trim strips edge characters at or below a space,
        // so " 42 " goes out as "42".
        activity.continueClicked = true
        (activity.viewModel as InputDataViewModel).clickContinue(
            activity.getInputTextfield().text
                .toString()
                .trim { it <= ' ' }
        )
    }
}
