package com.quanerex.android.addresses.core.framework.flox.bricks.builders

import com.quanerex.android.andesui.button.AndesButton
import kotlinx.coroutines.delay

/**
 * Disables the button for [throttleMillis] and enables it again afterwards.
 */
internal suspend fun throttleButtonClick(button: AndesButton, throttleMillis: Long) {
    button.isEnabled = false
    delay(throttleMillis)
    button.isEnabled = true
}
