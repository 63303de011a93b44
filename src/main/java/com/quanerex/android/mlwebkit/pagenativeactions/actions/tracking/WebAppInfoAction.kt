/*
 * Handles the page's "web_app_info" request by publishing its performance data as a Bundle of
 * strings under "web_app_info_event" through WebkitEvents. Arguments come in two shapes: nested
 * under an "args" key as a whole WebArgs, or flat as the performance data itself. Both are read
 * with Gson by serializing the map back to JSON and parsing it into the model. Missing or
 * unparseable input ends in an "Invalid param" error.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.tracking

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeAction
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.model.WebArgs
import com.quanerex.android.mlwebkit.pagenativeactions.model.WebArgsPerformance
import com.quanerex.android.mlwebkit.utils.events.WebkitEvents

internal class WebAppInfoAction : ComponentNativeAction {

    override fun getAction(): String = "web_app_info"

    override fun getActionContext(): NativeActionContext = NativeActionContext.DEFAULT

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        @Suppress("UnsafeCast") val api = api as WebKitComponentNativeActionApi
        val args = request.args as? Map<*, *>
        // This local shadows the request parameter and holds the parsed WebArgs. It is null when
        // the arguments are absent, are not a map, or are empty.
        val request: WebArgs? = if (args != null && args.isNotEmpty()) {
            val nestedArgs = args["args"]
            if (nestedArgs == null) {
                // Without nested "args", the whole payload is read as the performance data
                val performance: WebArgsPerformance? = if (args.isEmpty()) {
                    null
                } else {
                    val gson = Gson()
                    try {
                        gson.fromJson(gson.toJson(args), WebArgsPerformance::class.java)
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                }
                WebArgs(performance, null)
            } else {
                val gson = Gson()
                try {
                    gson.fromJson(gson.toJson(nestedArgs), WebArgs::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }
            }
        } else {
            null
        }
        // A flat payload that fails to parse leaves performance null and also ends here.
        val performance = request?.performance ?: return JsResult.error("Invalid param")

        val gson = Gson()
        val params = try {
            // Round-tripping through JSON turns the performance model into a map from property
            // name to value.
            gson.fromJson(gson.toJson(performance), Map::class.java)
        } catch (e: JsonSyntaxException) {
            null
        } ?: return JsResult.error("Invalid param")
        // Each entry becomes a string extra stored under its property name.
        val extras = Bundle().apply { params.forEach { putString(it.key as String?, it.value as String?) } }
        WebkitEvents.publish(extras, "web_app_info_event")

        return JsResult.success()
    }

    companion object
}
