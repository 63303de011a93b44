/*
 * Declares a composition local for drawer analytics; composables read the default factory's value
 * when no provider supplies one.
 */
package com.quanerex.android.mp_drawer.drawer.analytics.composition

import androidx.compose.runtime.compositionLocalOf
import com.quanerex.android.mp3.sdui.components.suggestion.SuggestionProviderFunction

val LocalDrawerAnalytics = compositionLocalOf(defaultFactory = SuggestionProviderFunction(27))
