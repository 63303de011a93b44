/*
 * Renders a server-driven "pending" block by casting the untyped payload to PendingParams and
 * mapping its fields onto FujiPendingProperties for FujiPending. Each of the two optional buttons
 * keeps its server action, and a tap runs it in a coroutine from a composition-scoped scope.
 */
package com.quanerex.android.mp3.sdui.components.pending

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.pending.FujiPending
import com.quanerex.android.mp3.components.pending.FujiPendingActionButton
import com.quanerex.android.mp3.components.pending.FujiPendingFooter
import com.quanerex.android.mp3.components.pending.FujiPendingHeader
import com.quanerex.android.mp3.components.pending.FujiPendingProperties
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction
import kotlinx.coroutines.launch

@FujiSDUIType("pending")
class PendingComponent : FujiSDUIComponent<Any?> {

    @Composable
    fun Render(params: PendingParams, modifier: Modifier) {
        // Button onClick handlers are not suspending, so this scope is what lets a tap start the
        // action; it is cancelled when this composable leaves the composition.
        val scope = rememberCoroutineScope()

        // The payload has no dismiss action, so the pending is not dismissible; fillHeight only
        // adds fillMaxHeight to the caller's modifier.
        FujiPending(
            FujiPendingProperties(
                header = FujiPendingHeader(title = params.title, isDismissible = false),
                description = params.description,
                footer = FujiPendingFooter(
                    primaryButton = params.primaryButton?.let { s ->
                        val action = s.onTap?.let { rememberFujiSDUIAction(it) }
                        // The action is remembered only when onTap is present; a button without
                        // onTap still shows its text, but tapping it does nothing.
                        FujiPendingActionButton(
                            text = s.text,
                            onClick = {
                                scope.launch {
                                    // Launched rather than awaited, so repeated taps can start
                                    // overlapping executions.
                                    action?.execute()
                                }
                            }
                        )
                    },
                    secondaryButton = params.secondaryButton?.let { s ->
                        val action = s.onTap?.let { rememberFujiSDUIAction(it) }
                        // Built the same way as the primary button, with its own remembered
                        // action.
                        FujiPendingActionButton(
                            text = s.text,
                            onClick = {
                                scope.launch {
                                    action?.execute()
                                }
                            }
                        )
                    }
                ),
                outline = false,
                criticality = params.criticalityOrDefault.value,
                borderLess = params.isBorderless,
            ),
            modifier = modifier.then(if (params.isFillHeight) Modifier.fillMaxHeight() else Modifier)
        )
    }

    @Composable
    override fun Render(o: Any?, modifier: Modifier) {
        // The cast is unchecked at compile time: a null payload or one of another type throws here
        // instead of rendering.
        Render(params = o as PendingParams, modifier = modifier)
    }
}
