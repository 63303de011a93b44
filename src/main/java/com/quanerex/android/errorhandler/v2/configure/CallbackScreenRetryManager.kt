package com.quanerex.android.errorhandler.v2.configure

import com.quanerex.android.errorhandler.v2.core.model.ScreenAction

/**
 * The screen a retry flow manager works for: once the retry limit is reached the screen's primary
 * button runs [getPrimaryAction] instead of the caller's retry, and [onCancel] closes the screen.
 */
interface CallbackScreenRetryManager {
    fun getPrimaryAction(): ScreenAction

    fun onCancel()
}
