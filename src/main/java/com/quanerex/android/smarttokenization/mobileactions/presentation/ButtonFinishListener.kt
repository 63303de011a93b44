/*
 * Closes the security code screen once the continue button's finish animation reports a result.
 * The result is posted on the internal hub, the keyboard is hidden from the button, and the
 * activity finishes.
 */
package com.quanerex.android.smarttokenization.mobileactions.presentation

import com.quanerex.android.ccapcommons.extensions.hideKeyboard
import com.quanerex.android.smarttokenization.communication.internal.InternalCommunicationHub
import com.quanerex.android.smarttokenization.communication.internal.SecurityCodeModelEvent
import com.quanerex.android.smarttokenization.presentation.ui.custom.ButtonProgress
import com.quanerex.android.smarttokenization.presentation.ui.custom.ResultCallback

internal class ButtonFinishListener(
    private val progressButton: ButtonProgress,
    private val activity: SecurityCodeScreenActivity
) : ResultCallback {
    override fun onResult(result: Any?) {
        InternalCommunicationHub.post(SecurityCodeModelEvent(result))
        progressButton.hideKeyboard()
        activity.finish()
    }
}
