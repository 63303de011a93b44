/*
 * Stops the sound player if a shared pending flag is set and balance sound is on.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance

import android.content.Context
import com.quanerex.android.mp.banking.animation.helper.SoundPlayer
import com.quanerex.android.mp.banking.animation.helper.SoundState

private suspend fun playRewindSound(isBalanceSoundEnabled: Boolean, context: Context) {
    if (SoundState.pending && isBalanceSoundEnabled) {
        SoundPlayer.stop(context.applicationContext)
        // Cleared so repeat calls do nothing.
        SoundState.pending = false
    }
}
