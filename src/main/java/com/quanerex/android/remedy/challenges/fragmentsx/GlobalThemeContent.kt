/*
 * Composable wrapper that draws a StylizedFragmentX's challenge error as a RemedyBlockerScreen
 * inside GlobalTheme. Screen actions and state updates are sent back to the fragment's own
 * callbacks.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.remedy.challenges.fragmentsx.composables.RemedyBlockerScreen

class GlobalThemeContent(
    val fragment: StylizedFragmentX,
    val dismissible: Boolean
) {

    @Suppress("FunctionName")
    @Composable
    operator fun invoke() {
        GlobalTheme {
            val blocker = fragment.challengeError
            // The method references are remembered per fragment, so recompositions hand the same
            // callback instances to the screen.
            val onFragmentCallback: FragmentCallbacks =
                remember(fragment) { fragment::onFragmentCallback }
            val onStateUpdate: StateUpdateAction = remember(fragment) { fragment::onStateUpdate }

            RemedyBlockerScreen(
                blocker = blocker,
                dismissible = dismissible,
                onAction = onFragmentCallback,
                onStateUpdate = onStateUpdate
            )
        }
    }
}
