/*
 * Handles the "apply_range_date" page action. When the web page sends both dates as non-empty
 * strings, it writes them into the form field that the range calendar dialog is bound to,
 * refreshes that field's display and button state, and closes the dialog. If a date is missing or
 * empty, or no field is bound, nothing changes, and the same result is returned either way.
 */
package com.quanerex.android.singleplayer.billpayments.filters

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.singleplayer.billpayments.filters.calendar.RangeCalendarDialog

class ApplyRangeDateAction(
    private val rangeCalendarDialog: RangeCalendarDialog
) : com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi<WebKitPageNativeActionApi> {
    companion object {
        private const val ACTION = "apply_range_date"
        private const val DATE_FROM = "dateFrom"
        private const val DATE_TO = "dateTo"
    }

    override fun getAction(): String = ACTION
    override fun getActionContext(): NativeActionContext = NativeActionContext.c.a(NativeActionContext.d)

    override suspend fun execute(request: NativeActionRequest, api: WebKitPageNativeActionApi): Any {
        request.args.let {
            // Safe casts turn a missing key or a non-string value into null, so the update is
            // skipped without an error.
            val dateFrom = it[DATE_FROM] as? String
            val dateTo = it[DATE_TO] as? String
            if (!dateFrom.isNullOrEmpty() && !dateTo.isNullOrEmpty()) {
                rangeCalendarDialog.formField?.let { currentField ->
                    val formFieldContainerWrapper = currentField.holder
                    formFieldContainerWrapper.updateValue(dateFrom, dateTo, currentField.options)
                    formFieldContainerWrapper.showSelectedValues()
                    // The listener gets the holder's id and its freshly updated values, so it can
                    // recompute which buttons are enabled.
                    formFieldContainerWrapper.valueChangedListener?.updateButtonsEnabled(
                        formFieldContainerWrapper.id,
                        formFieldContainerWrapper.values
                    )
                    formFieldContainerWrapper.rangeCalendarDialog.dismiss()
                }
            }
        }
        return JsResult.b()
    }
}
