package com.quanerex.android.fuji.maskable

import kotlinx.coroutines.flow.StateFlow

/**
 * Public access to the amount masking that the maskable mobile actions keep: whether amounts are
 * hidden, as a value and as a flow, and the setter that stores and announces a change.
 */
class MaskableManager private constructor() {

    /** True while amounts are hidden. */
    val maskedState: StateFlow<Boolean>
        get() = FujiAmountMaskable.getInstance().isMasked

    fun observeMasked(): StateFlow<Boolean> = maskedState

    fun isMasked(): Boolean = maskedState.value

    companion object {
        val instance = MaskableManager()

        suspend fun setMasked(masked: Boolean) {
            FujiAmountMaskable.getInstance().setMasked(masked)
        }
    }
}
