package com.quanerex.android.authchallenges.commons.webview.actions

import android.app.Activity
import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

/**
 * Handles "landing_page" from a landing web view: opens the deep link the page names in "deeplink"
 * on top of the web view, which stays open for the user to come back to.
 */
class LandingPageAction : PageNativeActionsApi {

    private val actionContext: NativeActionContext = NativeActionContext.DEFAULT

    override fun getAction() = "landing_page"

    override fun getActionContext() = actionContext

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        val deepLink = (request.args[DEEPLINK] as? String)?.takeIf { it.isNotEmpty() }
            ?: return JsResult.error("missing_deeplink")
        val activity = (api as WebKitPageNativeActionApi).getContextOrNull() as? Activity
            ?: return JsResult.error("no_activity")
        activity.startActivity(SafeIntent(activity, Uri.parse(deepLink)))
        return JsResult.success()
    }

    companion object {
        private const val DEEPLINK = "deeplink"
    }
}
