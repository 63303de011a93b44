/*
 * Reports an error raised by the web page for the "meliphone_show_error" action. It forwards the
 * page's description and URL, together with the stored context id, to AppUtils.sendErrorEvent,
 * then answers the page with success.
 */
package com.quanerex.android.cx.support.yoshi.meliphone

import com.quanerex.android.cx.support.yoshi.util.AppUtils
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

/**
 * Enablement comes from the constructor rather than from AppUtils.isMeliPhoneVoipEnabled.
 */
class NativeMeliphoneShowError(
    private val isEnabled: Boolean,
) : PageNativeActionsApi {
    override fun getActionContext() = NativeActionContext.DEFAULT

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): Any? {
        val api = api as WebKitPageNativeActionApi
        if(!isEnabled) {
            return JsResult.error("meliphone is disabled")
        }

        // A missing or non-String description or url is replaced with the literal "empty", so
        // sendErrorEvent always receives non-null strings for both.
        val description = request.args["description"] as? String ?: "empty"
        val url = request.args["url"] as? String ?: "empty"
        // The context id is not read from the request; it comes from AppUtils.getContextId.
        val contextId = AppUtils.getContextId()
        AppUtils.sendErrorEvent(url, contextId, description)

        return JsResult.success()
    }

    override fun getAction() = "meliphone_show_error"
}
