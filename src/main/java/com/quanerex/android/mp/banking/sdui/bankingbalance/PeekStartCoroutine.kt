/*
 * Suspending helper that sets MaskableManager's masked flag to false.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance

import com.quanerex.android.fuji.maskable.MaskableManager

internal suspend fun peekStartCoroutine() {
    MaskableManager.setMasked(false)
}
