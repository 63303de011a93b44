/*
 * Declares an untyped composition local. Composables that read it without a provider above them
 * get RetryFactory(19) as the fallback.
 */
package com.quanerex.android.mp.toolkit.composition

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import com.quanerex.android.mp.banking.presentation.retry.RetryFactory

object LocalRetryCount {
    val current: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = RetryFactory(19))
}
