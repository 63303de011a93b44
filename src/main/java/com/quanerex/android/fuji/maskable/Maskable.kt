package com.quanerex.android.fuji.maskable

/**
 * Entry point to the amount-masking store.
 */
object Maskable {
    fun manager(): MaskableStore = MaskableStore.instance
}
