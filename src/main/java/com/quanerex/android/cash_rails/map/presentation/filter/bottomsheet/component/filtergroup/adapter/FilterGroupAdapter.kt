/*
 * Feeds a RecyclerView with one item per filter group, each item being a container that holds a
 * FilterGroupView. onCreateViewHolder inflates the container layout and wraps it together with the
 * parent's context. onBindViewHolder builds a FilterGroupView for the group at that position and
 * binds it with the shared accessibility config and callback. The groups list and the config are
 * fixed at construction. Option changes from every group go through the same
 * onUpdateFiltersOptions.
 */
package com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.component.filtergroup.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cash_rails.map.R
import com.quanerex.android.cash_rails.map.databinding.FilterGroupsFilterContainerBinding
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.AccessibilityStateAttrs
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.component.filtergroup.FilterGroupView
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.component.filtergroup.adapter.viewholder.FilterGroupViewHolder
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterGroupAttrs
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterOptionAttrs

internal class FilterGroupAdapter(
    private val groups: List<FilterGroupAttrs>,
    private val config: AccessibilityStateAttrs?,
    private val onUpdateFiltersOptions: (FilterOptionAttrs, Boolean) -> Unit,
) : RecyclerView.Adapter<FilterGroupViewHolder>() {
    /**
     * The count follows the list passed in, and the adapter has no method that changes that list.
     */
    override fun getItemCount() = groups.size

    override fun onBindViewHolder(
        holder: FilterGroupViewHolder,
        position: Int,
    ) {
        // A new FilterGroupView is created on each bind and added to the holder's container, which
        // is not cleared here first.
        groups[position]
            .let { group ->
                FilterGroupView(holder.context)
                    .also { view ->
                        view.bindGroup(
                            group,
                            state = config,
                            onUpdateFiltersOptions = onUpdateFiltersOptions,
                        )
                    }
            }.let { holder.binding.container.addView(it) }
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself. parent.context is
     * kept in the holder so that views can be built at bind time.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FilterGroupViewHolder =
        FilterGroupsFilterContainerBinding
            .bind(
                LayoutInflater
                    .from(parent.context)
                    .inflate(
                        R.layout.cash_rails_map_filter_bottom_sheet_groups_filter_component_container,
                        parent,
                        false,
                    ),
            ).let { binding ->
                FilterGroupViewHolder(
                    parent.context,
                    binding = binding,
                )
            }
}
