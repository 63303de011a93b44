package com.mercadopago.selling.utils.extensions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

/**
 * Helpers for code that calls composables with explicit change flags: the flags a restarted
 * composable passes on, and the padding modifier its content lambdas build.
 */
object ComposeChangedFlags {

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = ChangedFlags.update(flags)

    @JvmStatic
    fun changedFlags(flags: Int): Int = ChangedFlags.update(flags)

    @JvmStatic
    fun padding(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
}

/**
 * The change flags a restarted composable passes on to its next call.
 */
fun updateChangedFlags(flags: Int): Int = ChangedFlags.update(flags)

/**
 * Each parameter has three bits in the flags; the lower two say whether the value is known to be
 * the same or to have changed. A restart turns "changed" into "same" for the next call, the way the
 * Compose runtime does, and keeps the other bits.
 */
private object ChangedFlags {
    private const val LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0
    private const val HIGH_BITS = LOW_BITS shl 1
    private const val OTHER_BITS = (LOW_BITS or HIGH_BITS).inv()

    fun update(flags: Int): Int {
        val lowBits = flags and LOW_BITS
        val highBits = flags and HIGH_BITS
        return (flags and OTHER_BITS) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }
}
