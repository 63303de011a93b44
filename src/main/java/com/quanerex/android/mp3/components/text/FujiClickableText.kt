/*
 * Defines a private suspend helper that hands a clicked annotation's string to the shared action
 * executor.
 */
package com.quanerex.android.mp3.components.text

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import com.quanerex.android.mobile_actions.core.base.ActionRequest
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionExecutorRunner

// Runs the action whose deeplink is carried by the clicked text annotation.
private suspend fun Context.runFujiClickableAction(annotation: AnnotatedString.Range<String>) {
    // ActionExecutor serves as the initializer, ActionRequest wraps this Context with false, and
    // the fourth argument is null.
    ActionExecutorRunner.execute(
        initializer = ActionExecutor,
        actionRequest = ActionRequest(this, false),
        action = annotation.item,
        null
    )
}
