/*
 * Dispatches one-shot screen effects from a shared flow to callbacks, snackbar-style messages,
 * toasts and actions scheduled through runAfter on the given Activity. Each effect type has
 * exactly one branch, and NoopEffect is ignored.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu

import android.app.Activity
import android.widget.Toast
import com.quanerex.android.cash_rails.commons.presentation.extension.runAfter
import com.quanerex.android.cash_rails.commons.presentation.extension.showMessage
import com.quanerex.android.cash_rails.commons.presentation.extension.showMessageAction
import kotlinx.coroutines.flow.SharedFlow

suspend fun collectUiEffects(
    uiEffect: SharedFlow<InSituV2Effect>,
    onDismiss: () -> Unit,
    onTimeout: () -> Unit,
    context: Activity
) {
    // Collecting a SharedFlow never completes on its own, so this call suspends until the caller's
    // coroutine is cancelled.
    uiEffect.collect { effect ->
        when (effect) {
            is InSituV2Effect.DismissEffect -> onDismiss()
            is InSituV2Effect.TimeoutEffect -> onTimeout()
            is InSituV2Effect.NoopEffect -> {}
            is InSituV2Effect.ShowMessageEffect -> context.showMessage(effect.message, null)
            is InSituV2Effect.DialogEffect -> {
                context.runAfter(0L, effect.dialogAction)
                // The toast is shown only when the effect carries a message, and a null message
                // skips it.
                effect.message?.let {
                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                }
            }

            is InSituV2Effect.CardNumberEffect -> {
                // Card-number actions get 60,000 ms, which is one minute, while dialog actions
                // above get 0.
                val timeout = 60_000L
                context.runAfter(timeout, effect.action)
                effect.message?.let {
                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                }
            }

            is InSituV2Effect.MessageActionEffect -> {
                context.showMessageAction(effect.messageAction)
            }
        }
    }
}
