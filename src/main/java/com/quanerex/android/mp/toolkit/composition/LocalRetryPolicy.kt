/*
 * Declares an untyped composition local. Readers not under a provider receive the fallback value
 * from RetryFactory(17).
 */
package com.quanerex.android.mp.toolkit.composition

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import com.quanerex.android.mp.banking.presentation.retry.RetryFactory

object LocalRetryPolicy {
    val current: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = RetryFactory(17))
}
