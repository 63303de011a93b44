/*
 * Handles the "cancel_range_date" page action by closing the range calendar dialog whatever the
 * request carries, leaving form field values untouched.
 */
package com.quanerex.android.singleplayer.billpayments.filters

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.singleplayer.billpayments.filters.calendar.RangeCalendarDialog

class CancelRangeDateAction(
    private val rangeCalendarDialog: RangeCalendarDialog
) : com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi<WebKitPageNativeActionApi> {
    companion object {
        private const val ACTION = "cancel_range_date"
    }

    override fun getAction(): String = ACTION
    override fun getActionContext() = NativeActionContext.c.a(NativeActionContext.d)

    override suspend fun execute(request: NativeActionRequest, api: WebKitPageNativeActionApi): Any {
        // Dismissing runs the dialog's onDismiss, which re-enables the bound holder's container.
        rangeCalendarDialog.dismiss()
        return JsResult.b()
    }
}
