/*
 * Hands a SeenBadges value down the Compose tree, so nested composables can read it without it
 * being passed as a parameter.
 */
package com.quanerex.android.mp_drawer.drawer.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import com.quanerex.android.mp_drawer.drawer.domain.model.SeenBadges

/**
 * Because the local is static, changing the provided value recomposes all of content, and readers
 * with no provider above them get a default SeenBadges().
 */
val LocalSeenBadges = staticCompositionLocalOf { SeenBadges() }

@Composable
fun SeenBadgesProvider(seenBadges: SeenBadges, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalSeenBadges provides seenBadges) {
        content()
    }
}
