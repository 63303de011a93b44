package com.quanerex.android.mp.toolkit.composition

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.quanerex.android.mp_home.home.presentation.HomeEvent

/**
 * Where the home's components send their events (the home view model's onEvent); without a home
 * screen the events go nowhere.
 */
val LocalHomeEventHandler: ProvidableCompositionLocal<(HomeEvent) -> Unit> = staticCompositionLocalOf { {} }
