/*
 * Current screen-state class for the composition; null unless provided.
 */
package com.quanerex.android.mp3.common.architecture

import androidx.compose.runtime.compositionLocalOf
import kotlin.reflect.KClass

val LocalFujiScreenState = compositionLocalOf<KClass<out FujiScreenState>?> { null }
