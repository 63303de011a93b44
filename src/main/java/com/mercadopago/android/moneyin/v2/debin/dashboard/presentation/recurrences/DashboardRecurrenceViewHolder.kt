/*
 * Holds the binding for one recurrence row in a RecyclerView. The companion helper records the
 * model's deeplink tracking event, then opens the deeplink URL. If opening reports an error, the
 * holder's lazily created ErrorReporter shows it on the row root.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.recurrences

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.quanerex.android.dami_ui_components.utils.AnalyticsTracker
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceItemBinding
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.RecurrenceModel
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink

internal class DashboardRecurrenceViewHolder(val binding: RecurrenceItemBinding, context: Context) :
    RecyclerView.ViewHolder(binding.root) {
    private val errorScreen by lazy { ErrorReporter(Gson()) }

    companion object {
        /**
         * Being in the companion, the helper takes the holder as an argument, and it can still
         * reach the holder's private errorScreen.
         */
        fun trackAndOpenDeeplink(
            analytics: AnalyticsTracker,
            model: RecurrenceModel,
            context: Context,
            viewHolder: DashboardRecurrenceViewHolder
        ) {
            with(analytics) {
                // Tracking runs before the open, so the event is recorded even when opening fails.
                track(model.deeplink.track)
                // Only the throwable from the callback is passed on; its second argument is
                // ignored.
                openDeeplink(context, model.deeplink.url, null) { e, _ ->
                    viewHolder.errorScreen.showError(
                        viewHolder.binding.root,
                        ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
                        DashboardRecurrenceViewHolder::class.java.simpleName,
                        e
                    )
                }
            }
        }
    }
}
