/*
 * Navigates to the app home deep link once a scoped session has expired, tagging the origin in its
 * "from" query parameter.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.commons.utils.intent.SafeIntent

internal class SessionExpiredHomeActionSecondary(
    private val useCase: SecondarySessionValidatorUseCase,
    private val activity: AppCompatActivity,
) : () -> Unit {
    override fun invoke() {
        val appHomeDeeplink = "exampleapp://home_default?from=scoped_session_expired"
        val intent = SafeIntent(activity, Uri.parse(appHomeDeeplink)).apply {
            // NEW_TASK plus CLEAR_TASK replaces the whole current task with the home screen, so
            // Back cannot reach the expired flow.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        activity.startActivity(intent)
    }
}
