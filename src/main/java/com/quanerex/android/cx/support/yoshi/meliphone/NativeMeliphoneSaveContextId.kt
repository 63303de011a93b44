/*
 * Handles the "meliphone_context_id" page action. When VoIP is enabled, it stores an optional call
 * URL and the required context id through AppUtils, tracks the outcome under "save_context_id",
 * and answers the page with a JsResult success or error.
 */
package com.quanerex.android.cx.support.yoshi.meliphone

import com.quanerex.android.cx.support.yoshi.common.meliphone.track.di.MeliphoneTrackModule
import com.quanerex.android.cx.support.yoshi.util.AppUtils
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

internal class NativeMeliphoneSaveContextId : PageNativeActionsApi {
    override fun getActionContext() = NativeActionContext.DEFAULT
    private val tracker = MeliphoneTrackModule.createTracker()

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): Any? {
        val api = api as WebKitPageNativeActionApi
        if(!AppUtils.isMeliPhoneVoipEnabled()) {
            return JsResult.error("meliphone is disabled")
        }

        val contextId = request.args["context_id"] as? String
        val url = request.args["url"] as? String
        // The URL is saved whenever it is present, even when the context id is missing or fails to
        // save, so this step does not depend on the outcome below.
        url?.run { AppUtils.saveCallURLFrontend(this) }

        // There are three outcomes, and each is tracked before the result is returned. A context
        // id that AppUtils reports as saved gives success. A save that returns false gives the
        // "not saved in Local Storage" error. A missing or non-String "context_id" becomes null
        // and falls through to the "not found" error.
        return contextId?.let {
            val contextIdSaved = AppUtils.saveContextId(contextId)
            if(contextIdSaved) {
                tracker.trackSuccess("save_context_id", null)
                JsResult.success()
            } else {
                tracker.trackError("save_context_id", "meliphone_context_id not saved in Local Storage")
                return JsResult.error("meliphone_context_id not saved in Local Storage")
            }
        }?: run {
            tracker.trackError("save_context_id", "meliphone_context_id not found")
            JsResult.error("meliphone_context_id not found")
        }
    }

    override fun getAction() = "meliphone_context_id"
}
