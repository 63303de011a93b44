package com.quanerex.android.mp.banking.sdui.bankingbalance

import com.quanerex.android.fuji.maskable.MaskableManager

// Masks the balance whenever it is toggled to hidden.
internal suspend fun redactToggleCoroutine(newValue: Boolean) {
    // Inverted: a true newValue unmasks the balance, false masks it.
    MaskableManager.setMasked(!newValue)
}
