/*
 * Exposes a native action that web content calls by name to pick a payment date. The date argument
 * is reformatted and passed to the injected scheduling callback, and the page then gets a JS
 * result back.
 */
package com.quanerex.android.singleplayer.billpayments.paymentscheduling.presentation.webkitactions

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.singleplayer.billpayments.common.utils.DateFormatUtils

internal class ApplyDateAction(
    val schedulePayment: (String) -> Unit
) : com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi {

    override fun getActionContext() = NativeActionContext.c.a(NativeActionContext.d)

    override fun getAction(): String {
        return "apply_date"
    }

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): Any? {
        val webkitActionApi = api as WebKitPageNativeActionApi
        val date = request.args["date"] as? String
        // A missing or non-string date arg becomes null through the safe cast. When formatting
        // returns null, schedulePayment is skipped, but the page still receives the same result.
        DateFormatUtils.formatDate(date, "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss.sssZZ")?.let {
            schedulePayment(it)
        }
        return JsResult.b()
    }
}
