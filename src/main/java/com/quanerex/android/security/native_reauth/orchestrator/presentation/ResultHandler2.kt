/*
 * Acts as the function each activity observer calls, switching on kind. Kind 0 opens the received
 * Uri, kind 1 finishes with the received Int as the result code, and any other kind finishes with
 * a ReauthError. The payload is cast without checks, so each kind must be paired with the matching
 * stream.
 */
package com.quanerex.android.security.native_reauth.orchestrator.presentation

import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.security.native_reauth.orchestrator.infraestructure.domain.error.ReauthStartActivityError
import com.quanerex.android.security.native_reauth.shared.error.ReauthError

class ResultHandler2(
    private val activity: ReauthOrchestratorCallbackActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val uri = p1 as Uri
                try {
                    activity.startActivity(SafeIntent(activity, uri))
                } catch (e: Throwable) {
                    // Falls back to the no-argument error when the exception has no message. The
                    // activity then ends as on any other error: with result -2 and the error
                    // stored under the error extra of its own intent.
                    val error: ReauthError = e.message?.let {
                        ReauthStartActivityError(it)
                    } ?: ReauthStartActivityError()
                    activity.setResult(RESULT_ERROR)
                    activity.intent.putExtra(EXTRA_ERROR, error)
                    activity.finish()
                }
            }
            1 -> {
                val resultCode = p1 as Int
                activity.setResult(resultCode)
                activity.finish()
            }
            else -> {
                val error = p1 as ReauthError
                activity.setResult(RESULT_ERROR)
                activity.intent.putExtra(EXTRA_ERROR, error)
                activity.finish()
            }
        }
    }

    companion object {
        private const val RESULT_ERROR = -2
        private const val EXTRA_ERROR = "error"
    }
}
