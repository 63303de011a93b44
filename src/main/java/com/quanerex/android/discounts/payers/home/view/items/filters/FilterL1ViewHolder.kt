/*
 * Binds a filter-row item to FilterL1View and turns filter selections into SelectedFilterResult
 * lists for the home screen. bind wires the view only when the model has both h() and n().
 * applyFilters walks every section of filterContent and stores each one in filterSection before
 * calling the grid or switch collector, since both collectors read that field. Each collector
 * copies the incoming selections, sends a tap for each matched FilterCell, appends the pairs
 * parsed from its b() value, and merges in FilterL1View's current results; the HomeActivity behind
 * uiListener is then updated.
 */
package com.quanerex.android.discounts.payers.home.view.items.filters

import android.view.View
import com.google.gson.Gson
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel
import com.quanerex.android.discounts.payers.home.domain.models.items.filter_l2.FilterCell
import com.quanerex.android.discounts.payers.home.domain.models.items.filters.FilterContent
import com.quanerex.android.discounts.payers.home.domain.models.items.filters.FilterSectionModel
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder
import com.quanerex.android.discounts.payers.home.view.ui.HomeActivity
import com.quanerex.android.discounts.payers.home.view.ui.HomeViewModel
import com.quanerex.android.instore_ui_components.core.filter_cell_component.listener.FilterCellComponentListener
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellModel
import com.quanerex.android.instore_ui_components.core.filtercomponent.FilterComponentMarker
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterSection
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.SelectedFilterResult
import com.quanerex.android.instore_ui_components.core.filtermodal.listener.FilterModalListener

class FilterL1ViewHolder(view: View) :
    ItemViewHolder(view),
    FilterComponentMarker,
    FilterCellComponentListener,
    FilterModalListener {

    val filterL1View: FilterL1View =
        view.findViewById(PayersViewIds.filter_list)

    val blockerView: View =
        view.findViewById(PayersViewIds.filter_list_l1_blocker)

    val containerView: View =
        view.findViewById(PayersViewIds.filter_l1_container)

    /**
     * The section now being collected; applyFilters overwrites it for each section, so after the
     * loop it holds the last one.
     */
    var filterSection: FilterSection? = null

    /**
     * Has to be set before applyFilters is called; while it is null, applyFilters does nothing.
     */
    var filterContent: FilterContent? = null

    override fun bind(item: ItemModel) {
        // Any other ItemModel type makes this cast throw.
        item as FilterSectionModel
        val id = item.h()
        // With h() or n() missing, showSection still runs so the switcher shows its invalid child,
        // but the blocker keeps its visibility and no listeners are attached.
        if(id == null || item.n() == null){
            filterL1View.showSection(item)
        } else {
            blockerView.visibility = View.GONE
            filterL1View.apply {
                // The print listener goes to the view before showSection, so scroll-idle events
                // after this bind reach the holder's listener.
                this.printListener = this@FilterL1ViewHolder.printListener
                showSection(item)
                setFilterListListener(this@FilterL1ViewHolder)
            }
        }
    }

    override fun getTrackedView(): View {
        return containerView
    }

    override fun getPrintableView(): View {
        return filterL1View
    }

    fun applyFilters(selectedFilters: ArrayList<SelectedFilterResult>) {
        filterContent?.let { it ->
            val filterContent: FilterContent = it
            // The field is assigned before each collector runs because the collectors read
            // filterSection, not a parameter; section types other than GRID and SWITCH are
            // skipped.
            filterContent.c().forEach { filterSectionModel ->
                filterSection = filterSectionModel
                if (filterSectionModel.type() == FILTER_SECTION_TYPE_GRID) {
                    collectGridSelections(selectedFilters)
                } else if (filterSectionModel.type() == FILTER_SECTION_TYPE_SWITCH) {
                    collectSwitchSelections(selectedFilters)
                }
            }

            // uiListener has to be a HomeActivity here, or the cast throws; every call below
            // receives the same selectedFilters list.
            with(uiListener as HomeActivity) {
                filtersUpdated = true
                updateSheetFilterFlag(selectedFilters)
                updateDefaultFiltersFlag(selectedFilters)
                (viewModel as HomeViewModel).updateFiltersFromModal(selectedFilters)
                updateDefaultFiltersFlag(selectedFilters)
            }

        }
    }

    fun collectSwitchSelections(
        selectedFilters: List<SelectedFilterResult>
    ): ArrayList<SelectedFilterResult> {
        // Starts from a copy, so parsed entries come after the incoming selections and the
        // caller's list is left unchanged.
        val result = ArrayList<SelectedFilterResult>(selectedFilters)

        // Only selections valued neither "none" nor "false" are matched, by tag, and every filter
        // with that tag is handled, not just the first.
        filterSection?.let { section ->
            selectedFilters
                .filter { selectedFilter ->
                    selectedFilter.value != "none" && selectedFilter.value != "false"
                }
                .forEach { selectedFilter ->
                    section.filters()
                        .filter { (it as FilterCellModel).tag() == selectedFilter.tag }
                        .forEach {
                            // Each matched filter has to be both a FilterCellModel and a
                            // FilterCell, or the casts throw.
                            val filter = it as FilterCell

                            tapListener.onTap(filter.c())

                            val data = filter.b()
                            val filterResult: HashMap<String, String> = if (data == null) {
                                hashMapOf()
                            } else {
                                // b() is turned into a string and parsed by Gson as a JSON object;
                                // a null b() adds nothing. Example: {"k1":"v1","k2":"v2"} appends
                                // two results.
                                Gson().fromJson(data.toString(), HashMap::class.java) as HashMap<String, String>
                            }
                            addMapEntries(filterResult, result)
                        }
                }
        }

        // Results reported by FilterL1View are appended only when no equal entry is already in
        // result. Example: result [A, B] and view results [B, C] give [A, B, C].
        val temp = ArrayList<SelectedFilterResult>(filterL1View.getFilterResult())
        temp.removeAll(result)
        result.addAll(temp)
        return result
    }

    fun collectGridSelections(
        selectedFilters: List<SelectedFilterResult>
    ): ArrayList<SelectedFilterResult> {
        val result = ArrayList<SelectedFilterResult>(selectedFilters)

        filterSection?.let { section ->
            selectedFilters.forEach { selectedFilter ->
                val filter = section.filters().firstOrNull { it -> selectedFilter.value == (it as FilterCellModel).value() } as FilterCell?
                if (filter != null) {
                    tapListener.onTap(filter.c())
                    val data = filter.b()
                    val filterResult: HashMap<String, String> = if (data == null) {
                        hashMapOf()
                    } else {
                        Gson().fromJson(data.toString(), HashMap::class.java) as HashMap<String, String>
                    }
                    addMapEntries(filterResult, result)
                }
            }
        }

        val temp = ArrayList<SelectedFilterResult>(filterL1View.getFilterResult())
        temp.removeAll(result)
        result.addAll(temp)
        return result
    }

    companion object {
        private const val FILTER_SECTION_TYPE_GRID = "GRID"
        private const val FILTER_SECTION_TYPE_SWITCH = "SWITCH"

        @JvmStatic
        fun addMapEntries(map: HashMap<String, String>, list: ArrayList<SelectedFilterResult>) {
            map.entries.forEach { (key, value) ->
                list.add(SelectedFilterResult(key, value))
            }
        }
    }
}
