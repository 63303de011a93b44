/*
 * Lazily inflates one schedule item layout into this LinearLayout and fills it from an optional
 * ScheduleModel. bindSchedule first hides the component and both labels, returns early on a null
 * model so everything stays gone, and otherwise shows the component and passes each non-null name
 * or hours value to setLabel with 2.
 */
package com.quanerex.android.cash_rails.ui_component.schedulelist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.databinding.ScheduleItemBinding
import com.quanerex.android.cash_rails.ui_component.schedulelist.model.ScheduleModel

class ScheduleComponent : LinearLayout {
    /**
     * Inflation and addView run only on first access, the first bindSchedule call, so the item
     * view is added to this layout exactly once.
     */
    private val binding by lazy {
        val inflater = LayoutInflater.from(context)
        ScheduleItemBinding
            .bind(
                inflater.inflate(
                    LayoutIds.cash_rails_ui_component_schedule_business_hours_item,
                    this,
                    false
                ).also {
                    addView(it)
                }
            )
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun bindSchedule(model: ScheduleModel?) {
        // Each bind starts from all hidden, so nothing from a previous model stays on screen.
        visibility = GONE
        with(binding) {
            scheduleName.visibility = GONE
            scheduleHours.visibility = GONE
        }
        model ?: return

        visibility = VISIBLE

        model.name?.also { name -> binding.scheduleName.setLabel(name, 2) }
        model.hours?.also { hours -> binding.scheduleHours.setLabel(hours, 2) }
    }
}
