package com.quanerex.android.mp.toolkit.composition

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** The home's pull-to-refresh state; by default no refresh is running. */
val LocalHomeRefreshState: ProvidableCompositionLocal<HomeRefreshState> = compositionLocalOf { HomeRefreshState() }
