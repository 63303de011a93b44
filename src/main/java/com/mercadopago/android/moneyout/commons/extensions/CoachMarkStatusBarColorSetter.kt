package com.mercadopago.android.moneyout.commons.extensions

import android.view.View
import androidx.compose.runtime.k
import com.google.android.gms.internal.mlkit_common.b0

private class CoachMarkStatusBarColorSetter(
    private val view: View,
    private val alpha: Float,
    private val changed: Int,
) : (k, Int) -> Unit {
    override fun invoke(composer: k, flags: Int) {
        // Sets the low bit of changed and ignores the incoming flags, so changed 4 becomes 5.
        SetCoachMarkStatusBarColor(view, alpha, composer, b0.v(changed or 0x1))
    }
}
