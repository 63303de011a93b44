/*
 * Suspending helper that sets MaskableManager's masked flag to true.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance

import com.quanerex.android.fuji.maskable.MaskableManager

internal suspend fun peekEndCoroutine() {
    MaskableManager.setMasked(true)
}
