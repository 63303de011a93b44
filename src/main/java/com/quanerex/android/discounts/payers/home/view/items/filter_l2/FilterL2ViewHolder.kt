/*
 * Binds a horizontal row of second-level filter cells in the home list and turns taps on them into
 * filter requests to the HomeActivity. The first bind creates the cell adapter and a
 * ScrollManagerView. Later binds only push new cells and may scroll to the selection. View-more
 * taps open a reused full-screen modal. Other taps flip the selection locally, send one
 * SelectedFilterResult to the activity, and show a blocker until the next bind. sectionModel holds
 * the last bound model and is read by every helper, so bind must run before any tap.
 */
package com.quanerex.android.discounts.payers.home.view.items.filter_l2

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.full.fragment.AndesModalFullCustomViewFragment
import com.quanerex.android.commons.core.utils.DisplayUtils
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.commons.view.ui.ScrollManagerView
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel
import com.quanerex.android.discounts.payers.home.domain.models.items.filter_l2.FilterCell
import com.quanerex.android.discounts.payers.home.domain.models.items.filter_l2.FilterL2SectionModel
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder
import com.quanerex.android.discounts.payers.home.view.items.filter_l2.view.FilterL2View
import com.quanerex.android.discounts.payers.home.view.ui.HomeActivity
import com.quanerex.android.discounts.payers.home.view.ui.HomeViewModel
import com.quanerex.android.instore_ui_components.core.AnimationResourceIds
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.filter_cell_component.listener.FilterCellListener
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellModel
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterType
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.horizontal_container.FilterCellContainerAdapter
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.see_more.modal.FilterCellSeeMoreModalViewImp
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.SelectedFilterResult

/**
 * The holder is its own FilterCellListener, so the adapter reports cell taps back here. uiListener
 * must be a HomeActivity for any tap to work.
 */
open class FilterL2ViewHolder(view: View) : ItemViewHolder(view), FilterCellListener {

    private var filterAdapter: FilterCellContainerAdapter? = null
    private lateinit var sectionModel: FilterL2SectionModel
    /**
     * Stays null until the first bind creates the adapter, so scrollToPosition does nothing before
     * that.
     */
    private var scrollManager: ScrollManagerView? = null
    private val container = view.findViewById<View>(PayersViewIds.filterL2Container)
    private val filterList: FilterL2View = view.findViewById<FilterL2View>(PayersViewIds.filter_list_l2).apply {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The local SCROLL_STATE_IDLE is 0, the same value as RecyclerView's idle state.
                if (newState == SCROLL_STATE_IDLE) {
                    itemTrackingListener?.onScrollIdle()
                }
                // Pins the minimum height to the current measured height after every scroll-state
                // change, so the row's height cannot drop below what it has already measured.
                recyclerView.minimumHeight = recyclerView.measuredHeight
            }
        })
    }
    private val topSeparator: View = view.findViewById(PayersViewIds.filter_list_l2_top_separator)
    /**
     * Shown on each tap that sends a filter request and hidden again only by bind, so the row
     * stays covered until the next bind.
     */
    private val blocker: View = view.findViewById(PayersViewIds.filter_list_l2_blocker)
    /**
     * Set by onFilterDeselected. The next bind that reuses the adapter then scrolls to the
     * selected cell, or to position 0 if none is selected, and clears the flag.
     */
    private var needsScrollToSelection = false

    override fun bind(item: ItemModel) {
        sectionModel = item as FilterL2SectionModel
        // A section without a filter model hides the whole container. The blocker, adapter and
        // scroll flag are left as they are.
        if (item.filterL2Model() == null) {
            container.visibility = View.GONE
            return
        }
        blocker.visibility = View.GONE
        container.visibility = View.VISIBLE
        filterList.setData(item)
        topSeparator.visibility = if (item.showTopSeparator()) View.VISIBLE else View.GONE

        // An adapter already attached to this holder's list means an earlier bind happened, so
        // only the cells are replaced.
        filterAdapter = filterList.adapter as FilterCellContainerAdapter?

        if (filterAdapter == null) {
            filterAdapter = FilterCellContainerAdapter(
                item.filterL2Model().filterCells(),
                this,
                item.filterStyle()
            )
            filterList.adapter = filterAdapter
            val layoutManager = ScrollManagerView(
                filterList.context,
                RecyclerView.HORIZONTAL,
                false,
                DEF_ANIMATION_DURATION
            )
            scrollManager = layoutManager
            // Scrolling is turned off on the new manager. Positioning in this class goes through
            // scrollToPosition.
            layoutManager.isScrollEnabled = false
            filterList.layoutManager = layoutManager
            // On the first bind, the row scrolls to the first selected cell. With nothing selected
            // there is no scroll, unlike the reused-adapter path, which falls back to 0.
            selectedCell()?.let { indexOfCell(it) }?.let { scrollToPosition(it) }
        } else {
            val updatedCells = item.filterL2Model().filterCells()
            filterAdapter?.apply {
                updateItems(updatedCells)
                // The adapter gets a new mutable copy of the cells, so later changes to
                // filterCellList don't alter the model's list.
                filterCellList = updatedCells.toMutableList()
            }
            if (needsScrollToSelection) {
                selectedCell()?.let {
                    scrollToPosition(indexOfCell(it))
                } ?: scrollToPosition(0)
                needsScrollToSelection = false
            }
        }
    }

    override fun getTrackedView(): View = filterList

    override fun onFilterSelected(clickedCell: FilterCellModel) {
        // View-more cells don't apply a filter themselves. They open the modal that lists further
        // options.
        if (clickedCell.getType() == FilterType.VIEW_MORE || clickedCell.getType() == FilterType.SMALL_VIEW_MORE) {
            val filterL2Cell = clickedCell as FilterCell
            trackingListener.trackFilterTap(filterL2Cell.tracking())
            val modal = clickedCell.getModal()
            val homeActivity = uiListener as HomeActivity
            // The cell's path and tracking reference are copied into the activity before the modal
            // opens.
            homeActivity.currentPath = filterL2Cell.tracking().currentPath()
            homeActivity.trackingReference = filterL2Cell.tracking().trackingReference()
            homeActivity.filterViewMoreModalComponent.listener = this
            homeActivity.filterViewMoreModalComponent.printListener = homeActivity

            val modalComponent = homeActivity.filterViewMoreModalComponent
            // The "view more" modal view is inflated once and reused afterwards
            if (modalComponent.modalView == null) {
                val modalView = LayoutInflater.from(homeActivity)
                    .inflate(InstoreLayoutIds.instore_ui_components_core_filter_cell_view_more_modal, null, false)
                    as FilterCellSeeMoreModalViewImp
                modalComponent.modalView = modalView
                modalView.setPrintListener(modalComponent.printListener)
                modalComponent.modalView?.setSingleSelection(true)
            }
            modalComponent.modalView?.let { modalView ->
                modalComponent.filters = modal?.filters
                val filterListener = modalComponent.listener
                // This is an identity check. The presenter is refreshed only when a different
                // modal object arrives. A null title or an empty filter list skips its setter, so
                // the previous title or filters stay on screen.
                if (modalView.modal !== modal) {
                    modalView.modal = modal
                    val presenter = modalView.presenter
                    if (modal != null) {
                        presenter.modal = modal
                        presenter.listener = filterListener
                        val title = modal.title
                        val presenterView = presenter.view
                        if (title != null) {
                            presenterView.setTitle(title)
                        }
                        val filters = modal.filters
                        if (!filters.isNullOrEmpty()) {
                            presenterView.setFilters(filters)
                        }
                    }
                }
                // A new non-dismissible fragment is built on every open, even though the modal
                // view is inflated once and reused.
                val modalBuilder = AndesModalFactory.fullCustomModal(modalView)
                modalBuilder.dismissible = false
                val builtModal = modalBuilder.build()
                modalComponent.modalFragment = builtModal
                val fragment = builtModal as AndesModalFullCustomViewFragment
                val transaction = modalComponent.fragmentManager.beginTransaction()
                // The enter and exit animations are set. The pop animations are 0, so pops run
                // without animation.
                transaction.setCustomAnimations(
                    AnimationResourceIds.instore_ui_components_core_animation_in_from_below,
                    AnimationResourceIds.instore_ui_components_core_animation_out_down,
                    0,
                    0
                )
                // replace removes any fragment already in filter_modal_container. The transaction
                // adds no back-stack entry.
                transaction.replace(PayersViewIds.filter_modal_container, fragment, "FilterViewMore")
                transaction.commit()
                modalComponent.isShowing = true
            }
        } else {
            blocker.visibility = View.VISIBLE
            val selectedFilters = ArrayList<SelectedFilterResult>()
            val clickedFilterCell = clickedCell as FilterCell

            updateSelection(clickedFilterCell)

            // Uses sectionModel's default value when it is non-empty, otherwise "none".
            // clickedCell keeps its pre-tap state, because updateSelection only puts copies into
            // the adapter. Example: tapping an already selected cell in a section whose default is
            // empty sends "none" for that tag. Tapping an unselected cell sends that cell's own
            // value.
            val fallbackValue = sectionModel.defaultValue()
                ?.takeIf { it.isNotEmpty() }
                ?: NONE_VALUE
            val selectedValue = if (clickedCell.selected()) {
                fallbackValue
            } else {
                clickedCell.value()
            }

            selectedFilters.add(
                SelectedFilterResult(clickedCell.tag(), selectedValue)
            )

            (uiListener as HomeActivity).applyFilters(selectedFilters)
            trackingListener.trackFilterTap(clickedFilterCell.tracking())

            // A cell that was selected before the tap has just been cleared, so the row goes back
            // to the start. Otherwise the row scrolls to the newly chosen cell.
            if (clickedFilterCell.selected()) {
                scrollToPosition(0)
            } else {
                scrollToPosition(indexOfCell(clickedFilterCell))
            }
        }
    }

    override fun onFilterDeselected(clickedCell: FilterCellModel) {
        // The next bind scrolls to whichever cell is selected in the model it receives.
        needsScrollToSelection = true
        blocker.visibility = View.VISIBLE
        val selectedFilters = ArrayList<SelectedFilterResult>()
        val clickedFilterCell = clickedCell as FilterCell

        updateSelection(clickedFilterCell)

        // The value is chosen the same way as in onFilterSelected.
        val fallbackValue = sectionModel.defaultValue()
            ?.takeIf { it.isNotEmpty() }
            ?: NONE_VALUE
        val selectedValue = if (clickedCell.selected()) {
            fallbackValue
        } else {
            clickedCell.value()
        }

        selectedFilters.add(
            SelectedFilterResult(clickedCell.tag(), selectedValue)
        )

        (uiListener as HomeActivity).apply {
            // This path does not call applyFilters. It hides any open view-more modal, marks the
            // list as loading, and resets paging to the first page with a threshold of 50 and a
            // previous total of 0. It then asks the view model for the filtered data and updates
            // the default-filters flag.
            filtersUpdated = true
            hideFilterViewMore()
            recyclerListener.isLoading = true
            recyclerListener.apply {
                isFirstPage = true
                visibleThreshold = 50
                previousTotal = 0
            }
            (viewModel as HomeViewModel).updateFilters(selectedFilters)
            updateDefaultFiltersFlag(selectedFilters)
        }

        trackingListener.trackFilterTap(clickedFilterCell.tracking())
    }

    override fun onDismiss() {
        // Not used
    }

    /**
     * Matches by value rather than identity, so copies made by copyWithSelected are still found.
     * It returns the first match, or 0 when no cell matches, which scrolls to the start.
     */
    private fun indexOfCell(selectedFilterCell: FilterCell): Int {
        for (tempCellIndex in sectionModel.filterL2Model().filterCells().indices) {
            val tempCell = sectionModel.filterL2Model().filterCells()[tempCellIndex] as FilterCell
            if (tempCell.value() == selectedFilterCell.value()) {
                return tempCellIndex
            }
        }
        return 0
    }

    /**
     * Reads the selection from sectionModel, not from the adapter. The result reflects the last
     * bound model, not taps made since then.
     */
    private fun selectedCell(): FilterCell? {
        sectionModel.filterL2Model().filterCells().forEach {
            val tempCell = it as FilterCell
            if (tempCell.selected()) {
                return tempCell
            }
        }
        return null
    }

    /**
     * Sets offSet to 12 dp converted to pixels, then smooth-scrolls with a fresh
     * RecyclerView.State.
     */
    private fun scrollToPosition(index: Int) {
        scrollManager?.apply {
            offSet = DisplayUtils.dpToPx(12, filterList.context)
            smoothScrollToPosition(
                filterList,
                RecyclerView.State(),
                index
            )
        }
    }

    /**
     * Builds the adapter's new list from sectionModel's cells without changing the model. If the
     * clicked cell was selected, the other cells are kept as they are. Otherwise every selected
     * cell is replaced by an unselected copy, which keeps selection single. The clicked cell is
     * then swapped in place for a copy with its flag flipped. Example: with A selected and B not,
     * tapping B gives A unselected and B selected. Tapping A gives A unselected and B unchanged.
     */
    private fun updateSelection(clickedFilterCell: FilterCell) {
        filterAdapter?.let { adapter ->
            val currentCells = sectionModel.filterL2Model().filterCells()
            val updatedCells = mutableListOf<FilterCellModel>()

            // indexOf uses equality. If the clicked cell is not found, the result is -1 and no
            // cell gets flipped.
            val clickedIndex = currentCells.indexOf(clickedFilterCell)
            if (clickedFilterCell.selected()) {
                updatedCells.addAll(currentCells)
            } else {
                currentCells.forEach { cell ->
                    val currentCell = cell as FilterCell
                    if (currentCell.selected()) {
                        updatedCells.add(copyWithSelected(currentCell, false))
                    } else {
                        updatedCells.add(currentCell)
                    }
                }
            }
            if (clickedIndex != -1) {
                updatedCells.removeAt(clickedIndex)
                updatedCells.add(clickedIndex, copyWithSelected(clickedFilterCell, !clickedFilterCell.selected()))
            }

            adapter.updateItems(updatedCells)
        }
    }

    companion object {
        private const val DEF_ANIMATION_DURATION = 200
        private const val SCROLL_STATE_IDLE = 0
        private const val NONE_VALUE = "none"

        /**
         * Builds a new FilterCell from the cell's accessors with only selected replaced, so the
         * model's own cell objects are never changed.
         */
        private fun copyWithSelected(cell: FilterCell, selected: Boolean): FilterCell {
            return FilterCell(
                cell.title(),
                cell.cellIcon(),
                selected,
                cell.tag(),
                cell.value(),
                cell.extraValue(),
                cell.getType(),
                cell.getModal(),
                cell.extraInfo(),
                cell.tracking()
            )
        }
    }
}
