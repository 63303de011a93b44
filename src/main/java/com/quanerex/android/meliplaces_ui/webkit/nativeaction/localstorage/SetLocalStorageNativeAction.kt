/*
 * Handles "setLocalStorage" by parsing the request's "value" argument into a string map and
 * storing it as Keys through the shared LocalStorageWrapper.
 */
package com.quanerex.android.meliplaces_ui.webkit.nativeaction.localstorage

import com.google.gson.Gson
import com.quanerex.android.meliplaces_ui.data.localstorage.LocalStorageWrapper
import com.quanerex.android.meliplaces_ui.data.localstorage.model.Keys
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class SetLocalStorageNativeAction : PageNativeActionsApi {
    override fun getActionContext() = NativeActionContext.COORPER
    override fun getAction() = "setLocalStorage"
    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        val api = api as WebKitPageNativeActionApi
        // The argument is serialized back to JSON so Gson can rebuild it as Map<String, String>
        // using the type token.
        val mapJson: String = Gson().toJson(request.args.get("value"))
        val map: Map<String, String> = Gson().fromJson(mapJson, MeliplacesSetLocalStorageMapTypeToken().type)
        return try {
            // An empty map, such as from a value of {}, is rejected with "Missing data." rather
            // than stored.
            if (map.isEmpty()) {
                throw Exception("Missing data.")
            } else {
                LocalStorageWrapper.instance.putKeys(Keys(map))
            }
            JsResult.success()
        } catch (ex: Exception) {
            // Both the empty-map rejection and putKeys failures end here as an error result
            // carrying the message.
            JsResult.error(ex.message)
        }
    }
}
