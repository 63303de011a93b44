/*
 * Custom LinearLayout that shows one schedule row made of a name and an hours text. It inflates
 * its item layout the first time the binding is read. Each call to updateSchedule starts from a
 * hidden state, and only a non-null model makes the row visible again.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.components.schedulelist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.cash_rails.store.R
import com.quanerex.android.cash_rails.store.databinding.ScheduleBusinessHoursBinding
import com.quanerex.android.cash_rails.store.detail.presentation.components.schedulelist.model.ScheduleModel

internal class ScheduleComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {
    /**
     * The layout is inflated with attachToRoot false and then added by hand, so the row view is
     * attached once, on first access, and bind receives that row view itself.
     */
    private val binding: ScheduleBusinessHoursBinding by lazy {
        LayoutInflater.from(context).inflate(
                R.layout.cash_rails_store_detail_schedule_business_hours_item,
                this,
                false
        ).also {
            this.addView(it)
        }.let { ScheduleBusinessHoursBinding.bind(it) }
    }

    fun updateSchedule(scheduleModel: ScheduleModel?) {
        // These resets run on every call, so a reused component that now gets a null model stays
        // GONE rather than keeping earlier content.
        this.visibility = View.GONE
        binding.scheduleName.visibility = View.GONE
        binding.scheduleHours.visibility = View.GONE
        // Each label is handed to bindModel with a fixed 2, while TitleComponent passes a
        // caller-supplied size.
        scheduleModel?.let { model ->
            this.visibility = View.VISIBLE
            model.name?.let { label ->
                binding.scheduleName.bindModel(
                    label,
                    2
                )
            }
            model.hours?.let { label ->
                binding.scheduleHours.bindModel(
                    label,
                    2
                )
            }
        }
    }
}
