/*
 * Shows a schedule's name and hours inside a LinearLayout. The item layout is inflated and
 * attached to this view on first use of the binding. setSchedule first hides this view and both
 * labels. It then, for a non-null schedule, makes this view visible, binds whichever of name and
 * hours are present and builds a single content description from them.
 */
package com.quanerex.android.cash_rails.ui_component.schedulelist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.cash_rails.ui_component.databinding.ScheduleBusinessHoursItemBinding
import com.quanerex.android.cash_rails.ui_component.schedulelist.model.ScheduleBusinessHoursAttrs

class ScheduleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Being lazy, the item layout is inflated and added as a child only when the binding is first
     * read, which here happens inside setSchedule.
     */
    private val binding: ScheduleBusinessHoursItemBinding by lazy {
        ScheduleBusinessHoursItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
    }

    private fun setupAccessibilityForSchedule(schedule: ScheduleBusinessHoursAttrs) {
        val nameText = schedule.name?.text.orEmpty()
        val hoursText = schedule.hours?.text.orEmpty()

        // For example, name "Mon" and hours "9-5" give "Mon: 9-5". Only one of them gives that one
        // alone, and neither gives an empty description.
        contentDescription = when {
            nameText.isNotEmpty() && hoursText.isNotEmpty() -> "$nameText: $hoursText"
            nameText.isEmpty() -> hoursText
            else -> nameText
        }
    }

    fun setSchedule(schedule: ScheduleBusinessHoursAttrs?) {
        // Resetting first means a null schedule, or a field missing since the previous call,
        // leaves its label hidden.
        visibility = GONE
        binding.scheduleName.visibility = GONE
        binding.scheduleHours.visibility = GONE

        schedule?.let {
            visibility = VISIBLE

            it.name?.let { name ->
                binding.scheduleName.bindLabel(name, 1)
            }

            it.hours?.let { hours ->
                binding.scheduleHours.bindLabel(hours, 1)
            }

            setupAccessibilityForSchedule(it)
        }
    }
}
