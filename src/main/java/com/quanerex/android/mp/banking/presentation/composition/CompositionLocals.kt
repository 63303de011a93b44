/*
 * Declares a composition local of any type, which reads as null when no provider supplies a value.
 */
package com.quanerex.android.mp.banking.presentation.composition

import androidx.compose.runtime.compositionLocalOf

val LocalCompositionValue = compositionLocalOf<Any?> { null }
