/*
 * Runs the semovi_read_card_content page action, reading no request arguments. After checking that
 * api.a() is not null, it calls the manager's g method with a callback and suspends until that
 * callback fires. The callback stores OK or ERROR in cardStatus before resuming. readCardContent
 * then returns either JsResult.a with the JSON text or a JsResult wrapping session.a(json, 6).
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
 * Read card contents for semovi card
 * */
class SemoviReadCardContentAction : com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi {
    /**
     * Written by the callback just before it resumes the coroutine, and read only afterwards.
     */
    private var cardStatus = CardStatus.ERROR

    override fun getAction(): String = "semovi_read_card_content"

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi) =
        readCardContent(request, api as WebKitPageNativeActionApi)

    override fun getActionContext(): NativeActionContext = NativeActionContext.d

    private class SimpleCardCallback(
        private val self: SemoviReadCardContentAction,
        private val continuation: Continuation<JSONObject>
    ) : Callback {
        /**
         * Setting the status before resume ensures readCardContent sees it when it continues; a
         * null payload becomes an empty JSONObject.
         */
        override fun success(p0: JSONObject?) {
            self.cardStatus = CardStatus.OK
            continuation.resume(p0 ?: JSONObject())
        }

        /**
         * The error's JSON is returned as a normal value, so cardStatus alone marks the failure.
         */
        override fun error(error: Error) {
            self.cardStatus = CardStatus.ERROR
            continuation.resume(error.toJSON())
        }
    }

    private suspend fun readCardContent(
        request: NativeActionRequest,
        api: WebKitPageNativeActionApi
    ): JsResult {
        // h() is called before the api.a() check, but the result is dereferenced with !! only
        // afterwards, so a null manager throws a NullPointerException only when api.a() is
        // non-null.
        val ccmManager = com.gallavik.ccmmexicanspecialization.a.h()

        // The value of api.a() is only tested here, not passed to the manager.
        if (api.a() == null) {
            return JsResult.a("No activity provided")
        }

        // Despite its name, balanceError also holds the success payload; cardStatus tells which
        // case occurred.
        val balanceError = suspendCoroutine<JSONObject> { continuation ->
            ccmManager!!.g(SimpleCardCallback(this, continuation))
        }

        // OK wraps the JSON with session.a and the constant 6; ERROR sends its text through
        // JsResult.a.
        return when (cardStatus) {
            CardStatus.ERROR -> JsResult.a(balanceError.toString())
            CardStatus.OK -> JsResult(
                com.quanerex.android.mlwebkit.pagenativeactions.actions.session.a(balanceError, 6)
            )
        }
    }
}
