/*
 * Answers the page's get_app_hash call with the hash that AppSignatureHelper computes from the
 * package name and the first signing certificate. The result is a success JsResult carrying the
 * map {appHash: hash}. A missing context or an empty hash is logged to CrashReporter and returned
 * as an error instead.
 */
package com.quanerex.android.authchallenges.phonevalidation.webview.actions

import android.app.Application
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.authchallenges.phonevalidation.utils.AppSignatureHelper
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

/**
 * Action implementation that returns the application signature hash to the page.
 */
class SmsAppHashAction(
    private val appSignatureHelper: AppSignatureHelper
) : PageNativeActionsApi {
    private val actionContext: NativeActionContext =
        NativeActionContext.DEFAULT

    override fun getAction() = "get_app_hash"

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): JsResult {
        // The api is cast to the page-level API to reach getContext(). A null context skips to the
        // outer run block.
        return (api as WebKitPageNativeActionApi).getContext()?.let { context ->
            val applicationContext = context.applicationContext as Application
            // getAppSignature returns an empty string when the package is not found or SHA-256 is
            // unavailable. takeIf turns that case into null, so the elvis branch reports it as a
            // hash failure.
            appSignatureHelper.getAppSignature(applicationContext)
                .takeIf { it.isNotEmpty() }
                ?.let { hashMapOf<String, Any>("appHash" to it) }
                ?.let { json: Map<String, Any>? -> JsResult.success().apply { result(json) } }
                ?: run {
                    val errorMessage =
                        "Auth Challenges (get_app_hash): Could not get application hash."
                    CrashReporter.log(errorMessage)
                    JsResult.error(errorMessage)
                }
        } ?: run {
            val errorMessage =
                "Auth Challenges (get_app_hash): Could not get application context."
            CrashReporter.log(errorMessage)
            JsResult.error(errorMessage)
        }
    }

    override fun getActionContext() = actionContext
}
