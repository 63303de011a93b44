/*
 * Declares an untyped composition local. Any read made outside a provider gets its default from
 * RetryFactory(21).
 */
package com.quanerex.android.mp.toolkit.composition

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import com.quanerex.android.mp.banking.presentation.retry.RetryFactory

object LocalRetryHandler {
    val current: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = RetryFactory(21))
}
