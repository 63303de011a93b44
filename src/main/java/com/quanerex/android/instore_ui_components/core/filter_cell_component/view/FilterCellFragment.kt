/*
 * Fragment that shows filter cells in a flexbox-laid-out RecyclerView and records the user's
 * choices in the presenter's selectedFilters map, keyed by each cell's tag. On creation, if the
 * presenter has a filter-cell component, that component redraws its currently selected sub-filter.
 * Each selection overwrites the map entry for its tag. When the fragment is dismissed, it asks the
 * presenter to save.
 */
package com.quanerex.android.instore_ui_components.core.filter_cell_component.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.flexbox.FlexboxLayoutManager
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.databinding.FilterCellFragmentBinding
import com.quanerex.android.instore_ui_components.core.filter_cell_component.listener.FilterCellListener
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellModel
import com.quanerex.android.instore_ui_components.core.filter_cell_component.presenter.FilterCellStatePresenter
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.SelectedFilterResult

class FilterCellFragment : Fragment(), FilterCellPresenterView, FilterCellListener {

    private lateinit var binding: FilterCellFragmentBinding
    private var container: ViewGroup? = null
    private val presenter = FilterCellStatePresenter(this)
    private var adapter: FilterCellAdapter? = null
    private lateinit var layoutManager: FlexboxLayoutManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FilterCellFragmentBinding.bind(inflater.inflate(InstoreLayoutIds.instore_ui_components_core_filter_cell_fragment_layout, container, false))
        this.container = container
        layoutManager = FlexboxLayoutManager(context)
        // Both calls must run before the manager is attached to the recycler below.
        layoutManager.o1(0)
        layoutManager.q1(5)
        binding.filterCellRecycler.layoutManager = layoutManager
        presenter.filterCellComponent?.let { component ->
            val componentPresenter = component.presenter
            // The !! throws NullPointerException when a component exists but selectedSubFilter is
            // null.
            componentPresenter.showSubFilter(componentPresenter.selectedSubFilter!!, false)
        }
        return binding.root
    }

    override fun onDismiss() {
        presenter.saveFilter()
    }

    override fun onFilterSelected(filterCellModel: FilterCellModel) {
        // The value stored depends on the cell's current state. An unselected cell with value "m"
        // stores "m". An unselected cell with an empty value stores "true". A selected cell (a
        // second tap) stores "none", whatever its value.
        val selectedValue = if (!filterCellModel.selected() && filterCellModel.value().isNotEmpty()) {
            filterCellModel.value()
        } else {
            if (!filterCellModel.selected()) {
                "true"
            } else {
                "none"
            }
        }
        // The map is keyed by tag, so only the latest choice per tag is kept and saved.
        presenter.selectedFilters[filterCellModel.tag()] = SelectedFilterResult(filterCellModel.tag(), selectedValue)
    }

    /**
     * Nothing is recorded here, so clearing a filter is captured only as the "none" value written
     * by onFilterSelected.
     */
    override fun onFilterDeselected(filterCellModel: FilterCellModel) {}

    companion object {
        const val INITIAL_INDEX = 0
    }
}
