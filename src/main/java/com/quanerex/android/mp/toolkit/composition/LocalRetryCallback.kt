/*
 * Declares an untyped composition local. Readers with no providing ancestor get the fallback
 * produced by RetryFactory(22).
 */
package com.quanerex.android.mp.toolkit.composition

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import com.quanerex.android.mp.banking.presentation.retry.RetryFactory

object LocalRetryCallback {
    val current: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = RetryFactory(22))
}
