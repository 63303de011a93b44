package com.quanerex.android.errorhandler.v2.core.factory

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.errorhandler.v2.core.errorscreen.ErrorScreenBuilder
import com.quanerex.android.errorhandler.v2.di.ErrorHandlerProvider

/**
 * Runs the error screen action selected by [actionType]:
 * `0` opens the configured redirection through [ErrorScreenBuilder], any other value opens the home deep link.
 *
 * @param viewGroup The root [ViewGroup] whose context is used for the action.
 * @param actionType The action to run.
 */
internal class ErrorScreenClickAction(
    private val viewGroup: ViewGroup,
    private val actionType: Int
) : () -> Unit {

    override fun invoke() {
        when (actionType) {
            0 -> {
                ErrorScreenBuilder.openRedirect(
                    context = viewGroup.context,
                    redirection = ErrorHandlerProvider.configuration?.redirection
                )
            }
            else -> {
                val intent = SafeIntent(viewGroup.context, Uri.parse("exampleapp://home")).apply {
                    // NEW_TASK lets a non-Activity context start the activity; with CLEAR_TASK the
                    // existing task is cleared, so back does not return here.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                viewGroup.context.startActivity(intent)
            }
        }
    }
}
