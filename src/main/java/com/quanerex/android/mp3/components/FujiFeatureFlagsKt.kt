/*
 * Exposes the flags object to Compose through a composition local whose default is the singleton.
 */
@file:JvmName("FujiFeatureFlagsKt")

package com.quanerex.android.mp3.components

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalFeatureFlags: ProvidableCompositionLocal<FujiFeatureFlags> = compositionLocalOf {
    FujiFeatureFlags
}
