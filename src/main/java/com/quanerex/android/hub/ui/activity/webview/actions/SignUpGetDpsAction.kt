/*
 * Answers the page's "sign_up_get_dps" call with a device profile session built from the api's
 * context and serialized with Gson. The request's arguments are not read; the only input that
 * changes the result is whether the context is present.
 */
package com.quanerex.android.hub.ui.activity.webview.actions

import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class SignUpGetDpsAction : PageNativeActionsApi {

    /**
     * Offered where the sign-up action of the swap page is (default context); the api must supply
     * a context.
     */
    override fun getActionContext(): NativeActionContext = NativeActionContext.DEFAULT

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): Any? {
        // The cast assumes the caller passes a WebKitPageNativeActionApi; the context it exposes
        // may still be null.
        val context = (api as WebKitPageNativeActionApi).context
        val result = if (context != null) {
            JsResult.success().also {
                // toJson returns a String, so the value under device_profile_session is JSON text
                // inside the json map, not a nested object.
                it.result(
                    json = mapOf(
                        "device_profile_session" to GsonParser.getInstance().toJson(MobileDeviceProfileSession(context))
                    )
                )
            }
        } else {
            // A null context gives this error instead.
            JsResult.error("Sign Up: Could not get Device Profile Session.")
        }
        return result
    }

    override fun getAction(): String = "sign_up_get_dps"

    private companion object
}
