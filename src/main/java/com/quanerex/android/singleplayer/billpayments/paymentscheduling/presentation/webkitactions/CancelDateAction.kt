/*
 * Native action that web content calls to dismiss date selection; it ignores the request
 * arguments, runs the injected cancel callback and returns a JS result to the page.
 */
package com.quanerex.android.singleplayer.billpayments.paymentscheduling.presentation.webkitactions

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

internal class CancelDateAction(
    val cancelAction: () -> Unit
) : com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi {

    override fun getActionContext() = NativeActionContext.c.a(NativeActionContext.d)

    override fun getAction(): String {
        // This name tells this handler apart from ApplyDateAction, which answers "apply_date"
        // within the same action context.
        return "cancel_date"
    }

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): Any? {
        val webkitActionApi = api as WebKitPageNativeActionApi
        cancelAction()
        return JsResult.b()
    }
}
