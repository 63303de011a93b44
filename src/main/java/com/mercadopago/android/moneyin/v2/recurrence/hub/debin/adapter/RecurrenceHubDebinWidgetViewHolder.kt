/*
 * Binds a DEBIN widget item of the recurrence hub list and handles taps on it. The companion's
 * static handler logs an add-recurrence event, with the flow id and a fixed widget origin, only
 * for widgets of type NEW_RECURRENCY. It then opens the widget's deeplink for every type. If
 * opening reports an error, the callback uses the holder passed in to show an error screen over
 * that holder's root view. That screen is tagged with the deeplink error code and this class's
 * simple name.
 */
package com.mercadopago.android.moneyin.v2.recurrence.hub.debin.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.quanerex.android.dami_ui_components.utils.AnalyticsTracker
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceHubDebinWidgetBinding
import com.mercadopago.android.moneyin.v2.recurrence.commons.WidgetType
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.model.RecurrenceHubDebinModel
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink

class RecurrenceHubDebinWidgetViewHolder(
    val binding: RecurrenceHubDebinWidgetBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built on first use, so a holder creates an ErrorReporter and Gson only when a deeplink fails.
     */
    private val errorScreen by lazy { ErrorReporter(Gson()) }

    companion object {
        @JvmStatic
        fun onWidgetClick(
            holder: RecurrenceHubDebinWidgetViewHolder,
            analytics: AnalyticsTracker,
            widget: RecurrenceHubDebinModel.Widget,
            flowId: String,
            context: Context

        ) {

            // Any other widget type falls to the empty else branch, so it still opens its deeplink
            // but sends no analytics event.
            when (widget.type) {
                WidgetType.NEW_RECURRENCY -> {
                    analytics.trackEvent(
                        "/money_in/recurrent/recurrencies_hub/add_recurrence",
                        hashMapOf("flow_id" to flowId, "origin" to "widget")
                    )
                }
                else -> {}
            }

            // Shows the error screen when the deeplink cannot be opened
            openDeeplink(context, widget.deeplink, null) { error: Throwable, _: String? ->
                holder.errorScreen.showError(
                    holder.binding.root,
                    ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
                    RecurrenceHubDebinWidgetViewHolder::class.java.simpleName,
                    error
                )
            }
        }
    }
}
