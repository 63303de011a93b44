/*
 * Handles the semovi_end_card_detection page action by calling appUnbind on the shared CcmManager
 * instance. It returns an error result when no activity is attached and a success result
 * otherwise.
 */
package com.mercadopago.android.sp_prepaid_actions.semovi_actions.action

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.gallavik.ccmmexicanspecialization.CcmManager

class SemoviEndCardDetectionAction : PageNativeActionsApi {
    override fun getAction() = "semovi_end_card_detection"

    override fun getActionContext() = NativeActionContext.PAGE

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): JsResult {
        // The cast assumes the webkit layer passes a page API; any other WebKitNativeApi type
        // throws a ClassCastException here.
        val androidApi = api as WebKitPageNativeActionApi
        val ccmManager = CcmManager.getInstance()

        return when {
            // With no activity, it returns the error and appUnbind is not called.
            androidApi.activity == null -> JsResult.error("No activity provided")
            else -> {
                androidApi.activity!!.let {
                    ccmManager.appUnbind()
                }
                // Success is returned only after appUnbind returns normally.
                JsResult.success()
            }
        }
    }
}
