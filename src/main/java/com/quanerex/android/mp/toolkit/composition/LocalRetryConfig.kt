/*
 * Declares an untyped composition local. When no ancestor provides a value, readers get the
 * default from RetryFactory(16).
 */
package com.quanerex.android.mp.toolkit.composition

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import com.quanerex.android.mp.banking.presentation.retry.RetryFactory

object LocalRetryConfig {
    val current: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = RetryFactory(16))
}
