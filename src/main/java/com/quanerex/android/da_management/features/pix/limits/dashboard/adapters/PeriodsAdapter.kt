/*
 * Renders a period-picking list in a RecyclerView with three row kinds: plain schedule rows that
 * report clicks, a highlighted selected schedule row with no click handling, and action buttons.
 * Each item is a PeriodsDto whose type id also serves as the RecyclerView view type, so
 * getItemViewType, onCreateViewHolder and onBindViewHolder must agree on the same three ids.
 * Clicks leave through the two constructor callbacks: row clicks carry the adapter position, and
 * button clicks hand the bound action data to the holder's callback.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.LayoutIds
import com.quanerex.android.da_management.databinding.PeriodsDialogButtonBinding
import com.quanerex.android.da_management.databinding.PeriodsDialogTextBinding
import com.quanerex.android.da_management.databinding.PeriodsDialogTextSelectedBinding
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.ActionButtonDto
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.ActionType
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.PeriodsDto
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.PeriodsDtoType
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.ScheduleDto
import com.quanerex.android.da_management.features.pix.limits.dashboard.viewholder.ItemClickViewHolder
import com.quanerex.android.da_management.features.pix.limits.dashboard.viewholder.PlainViewHolder
import com.quanerex.android.da_management.features.pix.limits.dashboard.viewholder.TrackActionViewHolder
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

/**
 * Items are typed Any, but every callback casts them to PeriodsDto, so submitting any other object
 * throws ClassCastException.
 */
internal class PeriodsAdapter(
    private val onItemClick: (Int) -> Unit,
    private val onActionClick: (TrackDto, ActionType) -> Unit,
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Row identity comes from the data payload alone, so the entry's type is ignored when
            // deciding whether two items are the same row.
            return (oldItem as PeriodsDto).data == (newItem as PeriodsDto).data
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Contents are compared with equals on the whole PeriodsDto rather than on its data
            // alone.
            return (oldItem as PeriodsDto) == (newItem as PeriodsDto)
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each view type inflates its own layout without attaching it to the parent, since
        // RecyclerView attaches the row itself; an id outside the three known types throws.
        return when (viewType) {
            PeriodsDtoType.SCHEDULE.id -> {
                val view = inflater.inflate(LayoutIds.da_management_limits_periods_dialog_text, parent, false)
                val binding = PeriodsDialogTextBinding.bind(view)
                ItemClickViewHolder(binding, onItemClick)
            }
            PeriodsDtoType.SCHEDULE_SELECTED.id -> {
                val view = inflater.inflate(LayoutIds.da_management_limits_periods_dialog_text_selected, parent, false)
                val binding = PeriodsDialogTextSelectedBinding.bind(view)
                PlainViewHolder(binding)
            }
            PeriodsDtoType.ACTION_BUTTON.id -> {
                val view = inflater.inflate(LayoutIds.da_management_limits_periods_dialog_button, parent, false)
                val binding = PeriodsDialogButtonBinding.bind(view)
                TrackActionViewHolder(binding, onActionClick)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemViewType(i: Int): Int {
        return (getItem(i) as PeriodsDto).type.id
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = (getItem(position) as PeriodsDto).data
        when (holder.itemViewType) {
            PeriodsDtoType.SCHEDULE.id -> {
                val scheduleDto = data as ScheduleDto
                (holder as ItemClickViewHolder).view.apply {
                    text.text = scheduleDto.hour
                    // adapterPosition is read when the click happens rather than captured at bind
                    // time, so the reported index stays correct if items move without a rebind.
                    layout.setOnClickListener { holder.onItemClick(holder.adapterPosition) }
                }
            }
            PeriodsDtoType.SCHEDULE_SELECTED.id -> {
                val scheduleDto = data as ScheduleDto
                (holder as PlainViewHolder).view.apply {
                    text.text = scheduleDto.hour
                }
            }
            PeriodsDtoType.ACTION_BUTTON.id -> {
                val actionButtonDto = data as ActionButtonDto
                (holder as TrackActionViewHolder).view.button.apply {
                    text = actionButtonDto.title
                    setHierarchy(actionButtonDto.hierarchyButton)
                    isEnabled = actionButtonDto.enable
                    // The listener is replaced on every bind, so a recycled button always reports
                    // the dto it currently shows.
                    setOnClickListener { holder.onActionClick(actionButtonDto) }
                }
            }
        }
    }
}
