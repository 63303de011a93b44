/*
 * Hosts a horizontal pill bar built from the filter bar layout and turns pill taps into actions on
 * the home screen. Selection state and the listener live in a FilterListController, which also
 * builds the result list. handlePillClick branches on the pill type and keeps the adapter in step
 * through refreshAdapterPill. It then casts the listener to FilterL1ViewHolder and that holder's
 * homeView to HomeActivity. UNIQUE and CLEAN_ALL taps rebuild results and start a filtered fetch.
 * MULTIPLE taps open either the filter cell bottom sheet or ModalSelectionActivity, and COMPOSITE
 * taps open the filter modal over a fading overlay. Until setFilterListListener is called, taps
 * only change pill state.
 */
package com.quanerex.android.instore_ui_components.core.filtercomponent

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.M4
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.home.domain.models.items.filters.FilterPillModel
import com.quanerex.android.discounts.payers.home.view.items.filters.FilterL1ViewHolder
import com.quanerex.android.discounts.payers.home.view.ui.HomeActivity
import com.quanerex.android.instore.framework.ui.extensions.ModalDismissAction
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.databinding.FilterBarBinding
import com.quanerex.android.instore_ui_components.core.filter_cell_component.FilterCellComponent
import com.quanerex.android.instore_ui_components.core.filtercomponent.adapter.FilterPillAdapter
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterPill
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.SelectedFilterResult
import com.quanerex.android.instore_ui_components.core.filtermodal.FilterModal
import com.quanerex.android.instore_ui_components.core.filtermodal.view.FilterModalViewImpl
import com.quanerex.android.instore_ui_components.core.filtermodal.view.ModalSelectionActivity

/** The view for FilterList. This view is responsible for drawing the Android view elements */
open class FilterListView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), FilterComponentCallback {

    /**
     * Holds the pill list and the listener that every tap branch reads. Results come from its
     * pills, not from the adapter's list.
     */
    private val controller = FilterListController(this)
    val binding: FilterBarBinding
    /**
     * Stays null until assigned from outside. While it is null, refreshAdapterPill does nothing.
     */
    var adapter: FilterPillAdapter? = null
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    fun getFilterResult(): List<SelectedFilterResult> {
        return controller.buildFilterResult()
    }

    init {
        // Inflated with attachToRoot false so the returned view is the layout root. That root is
        // then added by hand and bound.
        val view = LayoutInflater.from(context).inflate(InstoreLayoutIds.instore_ui_components_core_filter_bar, this, false)
        addView(view)
        binding = FilterBarBinding.bind(view)
    }

    fun setFilterListListener(filterListListener: FilterComponentMarker) {
        controller.listener = filterListListener
    }

    fun handlePillClick(filterPill: FilterPill) {
        // Every tap of every type is tracked first, but only when a listener is set. A listener
        // that is not a FilterL1ViewHolder throws a ClassCastException here.
        controller.listener?.let {
            it as FilterL1ViewHolder
            it.presenter.trackTapEvent((filterPill.filterPillModel as FilterPillModel).id())
        }
        when ((filterPill.filterPillModel as FilterPillModel).type()) {
            FilterPillType.UNIQUE -> {
                // The pill is toggled and redrawn before results are built, so the fetch sees the
                // new state.
                filterPill.isSelected = filterPill.isSelected.not()
                refreshAdapterPill(filterPill = filterPill)
                // Shows the loading view and marks the activity as having filter changes before it
                // stores and fetches with the rebuilt results.
                controller.listener?.let { listener ->
                    val selectedResults = controller.buildFilterResult()
                    listener as FilterL1ViewHolder
                    listener.loadingView.visibility = View.VISIBLE
                    val activity = listener.homeView as HomeActivity
                    activity.hasFilterChanges = true
                    activity.updateSelectedFilters(selectedResults)
                    activity.fetchFilteredItems(selectedResults)
                }
            }

            FilterPillType.MULTIPLE -> {
                val subFilter = (filterPill.filterPillModel as FilterPillModel).subfilter()
                controller.listener?.let { listener ->
                    controller.buildFilterResult()
                    listener as FilterL1ViewHolder
                    // Kept on the view holder so it knows which subfilter the later selection
                    // belongs to.
                    listener.selectedSubfilter = subFilter
                    val activity = listener.homeView as HomeActivity
                    activity.hasFilterChanges = true
                    val selectionSubFilter = subFilter?.let { M4.i(it) }
                    // A subfilter whose selection type is non-null opens in the bottom sheet.
                    // Otherwise, including when the pill has no subfilter, ModalSelectionActivity
                    // is started with a possibly null extra.
                    if (selectionSubFilter?.type() != null) {
                        // Show the subfilter inside the bottom sheet of the filter cell component
                        val filterCellComponent = activity.binding.filterCellComponent
                        val supportFragmentManager = activity.supportFragmentManager
                        val forceRefresh = activity.forceFilterCellRefresh
                        filterCellComponent.fragmentManager = supportFragmentManager
                        val filterType = selectionSubFilter.type() ?: "GRID"
                        filterCellComponent.filterCellFragment.presenter.filterType = filterType
                        val cellPresenter = filterCellComponent.presenter
                        // On the first tap the cell presenter has no subfilter yet, so the
                        // fragment is placed into the bottom sheet. On later taps the existing
                        // content is updated, using the activity's force-refresh flag.
                        if (cellPresenter.subfilter == null) {
                            val cellView = cellPresenter.view as FilterCellComponent
                            cellView.binding.bottomSheet.setContent(cellView.fragmentManager!!, cellView.filterCellFragment)
                        } else {
                            cellPresenter.updateSubfilter(selectionSubFilter, forceRefresh)
                        }
                        // Set after the check so the next tap takes the update path.
                        cellPresenter.subfilter = selectionSubFilter
                        activity.binding.filterCellComponent.setFilterCellComponentListener(listener)
                        activity.binding.filterCellComponent.binding.bottomSheet.D()
                        // Cleared after use, so a requested forced refresh applies to one opening
                        // only.
                        activity.forceFilterCellRefresh = false
                    } else {
                        val intent = Intent(activity.baseContext, ModalSelectionActivity::class.java)
                        intent.putExtra("selection_subfilter_extra", selectionSubFilter)
                        intent.putExtra("selection_subfilter_index_extra", 1)
                        // The extra keys, the fixed index 1 and request code 7575 must match the
                        // code that reads this launch and its result.
                        activity.startActivityForResult(intent, 7575)
                    }
                }
            }

            FilterPillType.CLEAN_ALL -> {
                // Only selected pills are visited. Each is deselected, MULTIPLE pills also have
                // every subfilter cleared, and each pill is redrawn.
                controller.pills?.filter { it.isSelected }?.forEach {
                    when ((it.filterPillModel as FilterPillModel).type()) {
                        FilterPillType.UNIQUE -> it.isSelected = false
                        FilterPillType.MULTIPLE -> {
                            it.isSelected = false
                            ((it.filterPillModel as FilterPillModel).subfilter())?.filters()?.forEach { subFilter -> subFilter.setSelectedStatus(false) }
                        }

                        else -> Unit
                    }
                    refreshAdapterPill(it)
                }
                // Scrolls back to the first pill once all pills are cleared.
                binding.filterListRecycler.scrollToPosition(0)
                // Runs the same sequence as a UNIQUE tap: loading view, change flag, stored
                // selection and fetch.
                controller.listener?.let { listener ->
                    val selectedResults = controller.buildFilterResult()
                    listener as FilterL1ViewHolder
                    listener.loadingView.visibility = View.VISIBLE
                    val activity = listener.homeView as HomeActivity
                    activity.hasFilterChanges = true
                    activity.updateSelectedFilters(selectedResults)
                    activity.fetchFilteredItems(selectedResults)
                }
            }

            FilterPillType.COMPOSITE -> {
                val content = (filterPill.filterPillModel as FilterPillModel).content()
                controller.listener?.let { listener ->
                    controller.buildFilterResult()
                    listener as FilterL1ViewHolder
                    listener.selectedFilterContent = content
                    val activity = listener.homeView as HomeActivity
                    activity.hasFilterChanges = true
                    // The overlay must be visible before its alpha is animated to 1 over 550 ms.
                    activity.binding.filterModalOverlay.visibility = View.VISIBLE
                    activity.binding.filterModalOverlay.animate().alpha(1f).setInterpolator(DecelerateInterpolator())
                        .setDuration(550L).setListener(null)

                    // Open the filter modal over the home screen
                    val filterModalComponent = activity.filterModalComponent
                    filterModalComponent.fragmentManager = activity.supportFragmentManager
                    filterModalComponent.containerId = PayersViewIds.filter_modal_container
                    filterModalComponent.context = activity
                    val filterModal = filterModalComponent.presenter.view as FilterModal
                    // A new modal view is inflated on every COMPOSITE tap with no parent,
                    // replacing any earlier one on the FilterModal.
                    filterModal.modalView = LayoutInflater.from(filterModal.context)
                        .inflate(InstoreLayoutIds.instore_ui_components_core_filter_modal_view, null, false) as FilterModalViewImpl
                    filterModal.modalView?.let { modalView ->
                        modalView.setupView(content, listener, filterModal.modalConfig)
                        val modalBuilder = com.quanerex.android.andesui.modal.a.d(modalView)
                        modalBuilder.c(ModalDismissAction(filterModal, 1))
                        filterModal.modalFragment = modalBuilder.a()
                        val fragmentActivity = filterModal.context as FragmentActivity
                        // The fragment is not shown on a finishing or destroyed activity. The
                        // container falls back to android.R.id.content when containerId is null.
                        if (!fragmentActivity.isFinishing && !fragmentActivity.isDestroyed) {
                            filterModal.modalFragment.u1(
                                fragmentActivity,
                                filterModal.containerId ?: android.R.id.content,
                                "FilterModalComponent"
                            )
                        }
                        filterModal.isModalShown = true
                    }
                }
            }
        }
    }

    /**
     * Finds the pill by equality in the adapter's own list, copies its selected flag onto that
     * element and redraws only that position. For example, a pill found at index 3 triggers
     * notifyItemChanged(3). A pill missing from the list is ignored.
     */
    fun refreshAdapterPill(filterPill: FilterPill) {
        adapter?.let {
            val adapterPillIndex = it.filterPills.indexOf(filterPill)
            if (adapterPillIndex >= 0) {
                it.filterPills[adapterPillIndex].isSelected = filterPill.isSelected
                it.notifyItemChanged(adapterPillIndex)
            }
        }
    }
}
