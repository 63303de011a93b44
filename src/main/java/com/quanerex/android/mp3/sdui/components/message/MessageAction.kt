/*
 * Turns a server-driven message action, either a MessageActionButton or a TextLink, into a
 * FujiMessageAction for the UI layer. Each tap handler is a remembered lambda that launches the
 * action's execute call in a scope tied to the composition, so the conversion must run inside
 * composition.
 */
package com.quanerex.android.mp3.sdui.components.message

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.quanerex.android.mp3.components.message.FujiMessageAction
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction
import kotlinx.coroutines.launch

@Composable
fun MessageAction.toFujiUI(): FujiMessageAction = when (this) {
    is MessageActionButton -> {
        val scope = rememberCoroutineScope()
        val primary = rememberFujiSDUIAction(model = this.primary.onTap)
        val secondary = this.secondary?.onTap?.let { rememberFujiSDUIAction(it) }
        // Keyed on scope and action, so the same lambda instance is reused across recompositions
        // until either of them changes.
        val launchPrimary: () -> Unit = remember(scope, primary) {
            { scope.launch { primary.execute() } }
        }

        FujiMessageAction.Button(
            primary = FujiMessageAction.Button.Data(this.primary.text, launchPrimary),
            secondary = this.secondary?.let {
                // Built only when a secondary button exists; its onTap may still be null, and in
                // that case tapping it does nothing.
                val launchSecondary: () -> Unit = remember(scope, secondary) {
                    { scope.launch { secondary?.execute() } }
                }
                FujiMessageAction.Button.Data(it.text, launchSecondary)
            },
        )
    }

    is TextLink -> {
        val scope = rememberCoroutineScope()
        val action = rememberFujiSDUIAction(this.onTap)
        val launch: () -> Unit = remember(scope, action) {
            { scope.launch { action.execute() } }
        }
        FujiMessageAction.TextLink(this.text, launch)
    }
}
