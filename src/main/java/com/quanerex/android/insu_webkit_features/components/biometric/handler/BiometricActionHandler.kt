/*
 * Turns the published biometric outcome into a JsResult for the waiting web action: on success a
 * JSON object with "content" and a timestamp "name", otherwise an error carrying the failure
 * reason.
 */
package com.quanerex.android.insu_webkit_features.components.biometric.handler

import android.content.Context
import android.os.Bundle

import androidx.annotation.Keep

import com.google.gson.Gson
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.insu_webkit_features.components.biometric.utils.BiometricResultSubscriber
import com.quanerex.android.mlwebkit.core.js.message.JsResult

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BiometricActionHandler(context: Context) {

    var resultCallback: ((JsResult) -> Unit) = {}

    val appContext: Context = context

    /**
     * The subscriber forwards each published outcome to setResult.
     */
    val resultSubscriber = BiometricResultSubscriber { success, data ->
        setResult(success, data)
    }

    @Keep
    private fun setResult(success: Boolean, data: Bundle?) {
        // Unsubscribing first makes each handler react to a single published result.
        DataDispatcher.unsubscribe(resultSubscriber, "biometric_native_action_notification")
        if (success) {
            HashMap<String, Any>()
                .also {
                    it["content"] = success.toString()

                    // "hh" is a 12-hour clock with no AM/PM marker, so 9 AM and 9 PM give the same
                    // hour text.
                    val date = SimpleDateFormat("yyyy-MM-dd hh-mm-ss", Locale.getDefault()).format(Date())
                    it["name"] = date
                }.let { map ->
                    resultCallback(
                        JsResult {
                            // This produces JSON such as {"content":"true","name":"<timestamp>"},
                            // where content is always "true" in this branch.
                            result(Gson().toJson(map))
                        }
                    )
                }
        } else {
            // The reason is null when no bundle or no "reason_fail_event" string was published,
            // and the error message is then null as well.
            val dataBundle = data?.getString("reason_fail_event")

            val error = JsResult.error(message = dataBundle)

            resultCallback(error)
        }
    }
}
