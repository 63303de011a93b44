/*
 * Re-invokes SetCoachMarkStatusBarColor with the captured view and alpha, ignoring the flags it
 * receives and passing changed with its lowest bit set through updateChangedFlags.
 */
package com.mercadopago.android.moneyout.commons.extensions

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class CoachMarkStatusBarColorSetter(
    private val view: View,
    private val alpha: Float,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        SetCoachMarkStatusBarColor(view, alpha, composer, updateChangedFlags(changed or 0x1))
    }
}
