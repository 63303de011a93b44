/*
 * Watches the code field and reacts when its length reaches or drops below the view model's code
 * length. A full-length code starts verification. A shorter code clears the error display, unless
 * no full-length code has been entered yet.
 */
package com.quanerex.android.authchallenges.phonevalidation.ui.activity

import android.text.Editable
import android.text.TextWatcher
import com.quanerex.android.authchallenges.components.andes.AndesCodeValidationState

internal class PVCodeTextWatcher(private val activity: BasePVCodeValidationActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = s.toString()
        // With codeLength 6, typing the sixth digit starts the verifying delay and marks later
        // attempts as not first. The isNotEmpty check keeps an empty field from triggering this
        // when codeLength is 0.
        if (text.length == activity.viewModel.codeLength && text.isNotEmpty()) {
            activity.viewModel.startVerifyingDelay()
            activity.viewModel.setNotFirstAttempt()
            activity.showVerifyingState()
        }
        if (text.length < activity.viewModel.codeLength) {
            // For the first attempt, don't clean the error state
            if (!activity.viewModel.firstAttempt.value!!) {
                // Because firstAttempt turns false only after a full-length entry, deleting a
                // digit after a rejected code clears the error.
                activity.viewBinding.codeInput.apply {
                    helper = null
                    state = AndesCodeValidationState.IDLE
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
