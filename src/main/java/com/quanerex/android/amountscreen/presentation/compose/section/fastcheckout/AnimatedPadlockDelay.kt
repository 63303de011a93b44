package com.quanerex.android.amountscreen.presentation.compose.section.fastcheckout

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Shows the check after a 400 ms delay when [animate] is set; hides it right away otherwise.
 */
private suspend fun updateShowCheck(animate: Boolean, showCheck: MutableState<Boolean>) {
    if (!animate) {
        showCheck.value = false
    } else {
        // If this coroutine is cancelled during the wait, showCheck is never set.
        delay(400L)
        showCheck.value = true
    }
}
