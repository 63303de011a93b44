/*
 * Acts as one Function1 that chooses a feedback-screen callback by kind, casting first and second
 * as that kind expects; a mismatched pair throws ClassCastException when invoked.
 */
package com.quanerex.android.congrats.v2.presentation.components

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.LifecycleOwner

import com.quanerex.android.congrats.communication.CongratsNavigator
import com.quanerex.android.congrats.model.footer.BasicButton
import com.quanerex.android.congrats.v2.viewmodel.FeedbackScreenEvent
import com.quanerex.android.secureinputs.presentation.securitycode.SecurityCodeFieldState

// kind 0: security code validity, 1: keyboard event subscription effect, otherwise: button track result
class FeedbackScreenCallbacks(
    val first: Any?,
    val second: Any?,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            // With enabled true, the security code event built from second is sent before the
            // enabled event; with false, only PrimaryButtonEnabledEvent(false) is sent.
            0 -> (arg as Boolean).let { enabled ->
                val callback = first as (FeedbackScreenEvent) -> Unit
                if (enabled) {
                    callback(FeedbackScreenEvent.SecurityCodeEvent(second as SecurityCodeFieldState))
                }
                callback(FeedbackScreenEvent.PrimaryButtonEnabledEvent(enabled))
            }

            // Subscribes a kind-0 FocusClearAction for the owner in first, so a CloseKeyBoardEvent
            // clears focus.
            1 -> (arg as DisposableEffectScope).let { scope ->
                CongratsNavigator.subscribe(
                    first as LifecycleOwner,
                    FocusClearAction(second as FocusManager, 0)
                )
                scope.onDispose { }
            }

            else -> {
                (arg as Result<Map<String, Any?>>).takeIf { it.isSuccess }
                    ?.getOrThrow()
                    ?.let { feedbackTrackData ->
                        (feedbackTrackData + mapOf("button_title" to (second as BasicButton).label))
                            .let { FeedbackScreenEvent.TapButtonTrackEvent(it) }
                            .let { (first as (FeedbackScreenEvent) -> Unit)(it) }
                    }
                // A failed Result sends nothing; on success the label is added under button_title,
                // overriding any such key, so {a=1} becomes {a=1, button_title=label}.
                Unit
            }
        }
}
