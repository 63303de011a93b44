/*
 * Builds a JSON object with the device, OS and app descriptions from SystemInfo and returns it to
 * the page through SessionResultHandler. The app description is read with the application context
 * taken from the required context. A JSONException while filling the object becomes a fixed parse
 * error message instead of partial data.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.session

import android.text.TextUtils
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeAction
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.utils.SystemInfo
import org.json.JSONException
import org.json.JSONObject

/**
 * Action to retrieve the app, device and so information.
 */
internal class ContextInfoAction : ComponentNativeAction {

    override fun getAction(): String = "context_info"

    override fun getActionContext(): NativeActionContext = NativeActionContext.SHARED

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult =
        executeToGetContextInfo(request, api as WebKitComponentNativeActionApi)

    private fun executeToGetContextInfo(request: NativeActionRequest, api: WebKitComponentNativeActionApi): JsResult {
        val jsonObject = JSONObject()
        try {
            val device = SystemInfo.getDeviceInfo()
            // TextUtils.isEmpty is true for null as well as for "". Because org.json drops a key
            // whose value is put as null, this keeps "device" present in the result, with "" when
            // SystemInfo has nothing.
            jsonObject.put("device", if (TextUtils.isEmpty(device)) "" else device)

            val os = SystemInfo.getOsInfo()
            jsonObject.put("os", if (TextUtils.isEmpty(os)) "" else os)

            // The app info is read from the application context, not from the page's own context.
            val app = SystemInfo.getAppInfo(api.getRequiredContext().applicationContext)
            jsonObject.put("app", if (TextUtils.isEmpty(app)) "" else app)

            return JsResult(SessionResultHandler(jsonObject, 0))
        } catch (e: JSONException) {
            val errorMessage =
                "Parse error, it was not possible to obtain the device data, report to webkit."
            return JsResult.error(errorMessage)
        }
    }

    companion object
}
