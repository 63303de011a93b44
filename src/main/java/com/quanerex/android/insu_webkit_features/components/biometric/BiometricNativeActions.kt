/*
 * Serves the "open_biometric" web page action by suspending execute until a biometric validation
 * result comes back. It subscribes a BiometricActionHandler to
 * "biometric_native_action_notification", launches NativeActionActivity with the flow id, and
 * resumes the coroutine when the handler's callback receives the JsResult.
 */
package com.quanerex.android.insu_webkit_features.components.biometric

import android.content.Intent
import android.os.Bundle

import androidx.annotation.Keep

import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.insu_webkit_features.components.NativeActionActivity
import com.quanerex.android.insu_webkit_features.components.biometric.handler.BiometricActionHandler
import com.quanerex.android.mlwebkit.core.action.ActionConfiguration
import com.quanerex.android.mlwebkit.core.action.ActionRequest
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageActionContext
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeAction

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BiometricNativeActions : PageNativeAction<PageActionContext> {

    override fun getAction(): String {
        return "open_biometric"
    }

    override fun getConfiguration(): ActionConfiguration {
        return actionState
    }

    val actionState = ActionConfiguration(3)

    @Keep
    override suspend fun execute(action: ActionRequest, context: PageActionContext): JsResult =
        suspendCoroutine {
            val identifier = action.arguments["identifier"] as? String

            // A missing, non-string or empty "identifier" argument falls back to
            // "insurance_biometric_validation".
            val flowId =
                if (!identifier.isNullOrEmpty())
                    identifier
                else
                    "insurance_biometric_validation"

            val bHandler = BiometricActionHandler(context.androidContext)
            // The subscription is made before the activity starts, so the published result cannot
            // be missed.
            DataDispatcher.subscribe(bHandler.resultSubscriber, "biometric_native_action_notification")

            val bundle = Bundle().apply {
                putString("flow_id", flowId)
                putBoolean("biometric_flow_id", true)
            }

            val intent = Intent(bHandler.appContext, NativeActionActivity::class.java).apply {
                putExtras(bundle)
            }
            bHandler.appContext.startActivity(intent)

            // Assigning the callback after startActivity still works because the result only
            // arrives later, from the activity's onActivityResult; the handler unsubscribes after
            // its first result, so resume runs at most once.
            bHandler.resultCallback = { jsResult ->
                it.resume(jsResult)
            }
        }
}
