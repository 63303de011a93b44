/*
 * Runs the semovi_start_card_detection page action, which requires api.a() to be non-null. It
 * calls the manager's e method, then calls d with that value and a callback, and suspends until
 * the callback fires. The callback writes OK or ERROR to cardStatus before resuming. The result is
 * JsResult.a with the JSON text or a JsResult wrapping session.a(json, 7).
 */
package com.mercadopago.android.sp_prepaid_actions.semovi_actions.action

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.mercadopago.android.sp_prepaid_actions.semovi_actions.util.CardStatus
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Wait until the card is detected
 * */
class SemoviStartCardDetectionAction : com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi {
    /**
     * Set only inside the callback, before resume, so startCardDetection reads the outcome of the
     * call it has just awaited.
     */
    private var cardStatus = CardStatus.ERROR

    override fun getAction(): String = "semovi_start_card_detection"

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi) =
        startCardDetection(request, api as WebKitPageNativeActionApi)

    override fun getActionContext(): NativeActionContext = NativeActionContext.d

    private class CodeCardCallback(
        private val self: SemoviStartCardDetectionAction,
        private val continuation: Continuation<JSONObject>
    ) : Callback {
        /**
         * The status is assigned ahead of resume so the resumed code sees OK; a null payload
         * becomes an empty JSONObject.
         */
        override fun success(p0: JSONObject?) {
            self.cardStatus = CardStatus.OK
            continuation.resume(p0 ?: JSONObject())
        }

        /**
         * Failure arrives as the error's JSON with status ERROR, not as a thrown exception.
         */
        override fun error(error: Error) {
            self.cardStatus = CardStatus.ERROR
            continuation.resume(error.toJSON())
        }
    }

    private suspend fun startCardDetection(
        request: NativeActionRequest,
        api: WebKitPageNativeActionApi
    ): JsResult {
        val ccmManager = com.gallavik.ccmmexicanspecialization.a.h()

        // The elvis returns from the whole function, so neither e nor d is called when api.a() is
        // null, and activity is non-null from here on.
        val activity = api.a()
            ?: return JsResult.a("No activity provided")

        // e runs before d, and its return value is ignored.
        ccmManager.e()

        // activity is the non-null value of api.a(); the coroutine stays suspended until
        // CodeCardCallback resumes it, and a second resume would throw IllegalStateException.
        val result = suspendCoroutine<JSONObject> { continuation ->
            ccmManager.d(activity, CodeCardCallback(this, continuation))
        }
        
        // ERROR passes the JSON text to JsResult.a; OK wraps the JSONObject with session.a and the
        // constant 7.
        return when (cardStatus) {
            CardStatus.ERROR -> JsResult.a(result.toString())
            CardStatus.OK -> JsResult(
                com.quanerex.android.mlwebkit.pagenativeactions.actions.session.a(result, 7)
            )
        }
    }
}
