package com.quanerex.android.fuji.maskable

import kotlinx.coroutines.flow.StateFlow

/**
 * The stored amount-masking flag: read as a flow, changed with [setMasked], which saves and
 * announces the new value.
 */
class MaskableStore private constructor() {

    /** True while amounts are hidden. */
    val display: StateFlow<Boolean>
        get() = FujiAmountMaskable.getInstance().isMasked

    fun maskedState(): StateFlow<Boolean> = display

    suspend fun setMasked(masked: Boolean) {
        FujiAmountMaskable.getInstance().setMasked(masked)
    }

    companion object {
        val instance = MaskableStore()
    }
}
