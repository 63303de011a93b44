/*
 * Binds one recurrence frequency into a list row. The companion's from inflates the row binding,
 * and setContent writes the frequency title. setContent also puts a click listener on the row
 * container, built from the frequency, analytics, flow id and context.
 */
package com.mercadopago.android.moneyin.v2.recurrence.frequencies.debin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.wallet.home.sections.activities.widgets.ClickDispatcher
import com.mercadopago.android.moneyin.v2.databinding.MoneyinV2RecurrenceFrequencyItemBinding
import com.mercadopago.android.moneyin.v2.recurrence.frequencies.debin.model.RecurrenceFrequenciesDebinModel.RecurrenceFrequency

class FrequencyViewHolder(private val binding: MoneyinV2RecurrenceFrequencyItemBinding): RecyclerView.ViewHolder(binding.root) {

    /**
     * RecyclerView calls this on every bind, so a recycled row gets a fresh title and replaces its
     * previous listener with one for the new frequency.
     */
    internal fun setContent(frequency: RecurrenceFrequency, context: Context, analytics: TrackingUtils, flowId: String) {
        with(binding) {
            recurrenceFrequencyItemTitle.text = frequency.title

            // 12 selects which click action the shared listener runs
            container.setOnClickListener(
                ClickDispatcher(12, analytics, frequency, flowId, context)
            )
        }
    }

    internal companion object {
        /**
         * The parent is passed only for layout parameters; attachToParent is false because
         * RecyclerView adds the row view itself.
         */
        internal fun from(context: Context, parent: ViewGroup): FrequencyViewHolder {
            return FrequencyViewHolder(
                MoneyinV2RecurrenceFrequencyItemBinding.inflate(LayoutInflater.from(context), parent, false)
            )
        }
    }
}
