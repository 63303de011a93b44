/*
 * Binds one DEBIN recurrence item of the recurrence hub list and handles taps on it. The
 * companion's static handler first logs a selection event tagged with the flow id, then opens the
 * recurrence's deeplink. If opening reports an error, it uses the holder passed in to show an
 * error screen over that holder's root view, through the holder's lazily built error reporter.
 */
package com.mercadopago.android.moneyin.v2.recurrence.hub.debin.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.quanerex.android.dami_ui_components.utils.AnalyticsTracker
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceHubDebinRecurrenceBinding
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.model.RecurrenceHubDebinModel
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink

class RecurrenceHubDebinRecurrenceViewHolder(
    val binding: RecurrenceHubDebinRecurrenceBinding,
    context: Context
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built on first use, so holders that never hit a deeplink failure never create an ErrorReporter
     * or Gson.
     */
    private val errorScreen by lazy { ErrorReporter(Gson()) }

    companion object {
        @JvmStatic
        fun onRecurrenceClick(
            analytics: AnalyticsTracker,
            flowId: String,
            context: Context,
            recurrence: RecurrenceHubDebinModel.Recurrence,
            holder: RecurrenceHubDebinRecurrenceViewHolder
        ) {
            // Tracking runs before the deeplink is opened, so the select event is sent even when
            // opening then fails.
            analytics.trackEvent("/money_in/recurrent/recurrencies_hub/select", hashMapOf("flow_id" to flowId))
            // Shows the error screen when the deeplink cannot be opened
            openDeeplink(context, recurrence.deeplink, null) { error: Throwable, _: String? ->
                holder.errorScreen.showError(
                    holder.binding.root,
                    ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
                    RecurrenceHubDebinRecurrenceViewHolder::class.java.simpleName,
                    error
                )
            }
        }
    }
}
