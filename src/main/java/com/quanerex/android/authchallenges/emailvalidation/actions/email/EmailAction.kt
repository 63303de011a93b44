/*
 * Opens a chooser of email apps when the web page calls this native action, after recording which
 * installed packages can handle the app-email category. execute gets an Android context from the
 * page API and queries activities for ACTION_MAIN with CATEGORY_APP_EMAIL. It then tracks the
 * package list and either reports no_email_app or starts the chooser.
 */
package com.quanerex.android.authchallenges.emailvalidation.actions.email

import android.content.Context
import android.content.Intent
import com.quanerex.android.authchallenges.commons.tracking.TrackingDispatcher
import com.quanerex.android.authchallenges.phonevalidation.tracking.openemailapp.OpenEmailAppTrack
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

/**
 * Handles "open_email_app": opens the user's email app, so the code or magic link sent by email can
 * be read, and tracks which email apps the device has. Fails when no app can open mail.
 */
class EmailAction : PageNativeActionsApi {

    private val actionContext: NativeActionContext = NativeActionContext.DEFAULT

    override fun getAction() = "open_email_app"

    override fun getActionContext() = actionContext

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        // The cast expects the page-level API. With no context, the call ends with no_context
        // before any query or tracking.
        val context: Context = (api as WebKitPageNativeActionApi).getContextOrNull()
            ?: return JsResult.error("no_context")
        val emailIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL)
        val packages = context.packageManager.queryIntentActivities(emailIntent, 0)
            .map { it.activityInfo.packageName }
            .distinct()
        // This is tracked before the empty check, so the event is sent even with an empty list.
        TrackingDispatcher.trackEvent(OpenEmailAppTrack(packages.toTypedArray()))
        if (packages.isEmpty()) {
            return JsResult.error("no_email_app")
        }
        // NEW_TASK is needed because the context may not be an Activity, and starting an activity
        // from a non-Activity context requires it.
        val chooser = Intent.createChooser(emailIntent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
        return JsResult.success()
    }
}
