/*
 * Shows a modal list of filter cells and tells a print callback when the list should be captured.
 * setFilters builds a VerticalFilterCellAdapter on its first call, with this view as the adapter's
 * listener, and diffs later lists into that adapter. Deselect events come back through
 * onFilterDeselected, which can clear other selections before forwarding the event to the
 * presenter's filter listener. Print requests go to printListener once after the first list is
 * attached, and again whenever scrolling stops, through SeeMoreScrollListener.
 */
package com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.see_more.modal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.databinding.FilterModalBinding
import com.quanerex.android.instore_ui_components.core.filter_cell_component.listener.FilterCellListener
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellModel
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterViewMoreModal
import com.quanerex.android.instore_ui_components.core.filter_cell_component.presenter.FilterCellSeeMoreModalPresenter
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.horizontal_container.FilterCellDiffCallback
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.vertical_container.VerticalFilterCellAdapter

class FilterCellSeeMoreModalViewImp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    FilterCellListener {

    internal val binding: FilterModalBinding

    private val presenter: FilterCellSeeMoreModalPresenter

    var moreModal: FilterViewMoreModal? = null
    /**
     * Internal so SeeMoreScrollListener can reach it; every print request is dropped while it is
     * null.
     */
    internal var printListener: SeeMoreModalCallback? = null

    /**
     * Null until the first setFilters call; whether it is null decides if setFilters builds a new
     * adapter or diffs into the existing one.
     */
    private var adapter: VerticalFilterCellAdapter? = null

    override fun onFilterSelected(filterCellModel: FilterCellModel) {
        // Nothing to do for this event in the modal.
    }

    override fun onFilterDeselected(filterCellModel: FilterCellModel) {
        val currentPresenter = presenter
        if (currentPresenter.isSingleSelection) {
            // In single selection mode every other selected filter gets deselected.
            val items = currentPresenter.moreModal?.filters?.toMutableList()
            // Indices come from the presenter's filter list and are used as adapter positions, so
            // both lists must keep the same order. For filters A (selected), B (selected) and C,
            // with C deselected, A and B are cleared and positions 0 and 1 are rebound.
            items?.forEachIndexed { index, item ->
                if (item.selected() && item.value() != filterCellModel.value()) {
                    item.setSelectedStatus(false)
                    val verticalAdapter = currentPresenter.view.adapter
                    if (verticalAdapter != null) {
                        verticalAdapter.items.removeAt(index)
                        verticalAdapter.items.add(index, item)
                        verticalAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
        // Forwarded in both selection modes, after any other cells have been cleared.
        currentPresenter.filterListener?.onFilterDeselected(filterCellModel)
    }

    override fun onDismiss() {
        // Nothing to do for this event in the modal.
    }

    fun setFilters(filters: List<FilterCellModel>) {
        if (adapter == null) {
            adapter = VerticalFilterCellAdapter(filters, this@FilterCellSeeMoreModalViewImp, null)
            val list = binding.filterList
            list.adapter = adapter
            list.addOnScrollListener(SeeMoreScrollListener(this@FilterCellSeeMoreModalViewImp))
            // Posted so the first print request runs on the UI thread after the current pass, once
            // the list has its adapter.
            list.post(Runnable { dispatchPrintRequest(this@FilterCellSeeMoreModalViewImp) })
        } else {
            // The diff must be computed before the list is cleared, since it reads the old items;
            // clear and addAll require the adapter's items to be mutable.
            val result =
                DiffUtil.calculateDiff(FilterCellDiffCallback(adapter!!.items, filters))
            adapter!!.items.clear()
            adapter!!.items.addAll(filters)
            result.dispatchUpdatesTo(adapter!!)
            if (adapter != null) {
                adapter!!.items = filters.toMutableList()
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    fun setTitle(title: String) {
        binding.title.setText(title)
    }

    fun setPrintListener(printListener: SeeMoreModalCallback?) {
        this.printListener = printListener
    }

    fun setSingleSelection(singleSelection: Boolean) {
        presenter.isSingleSelection = singleSelection
    }

    val filterListView: RecyclerView
        get() = binding.filterList

    companion object {

        /**
         * Does nothing when no print listener is set.
         */
        private fun notifyPrints(imp: FilterCellSeeMoreModalViewImp) {
            if (imp.printListener != null) {
                imp.printListener!!.dispatchPrintRequest()
            }
        }

        @JvmStatic
        fun dispatchPrintRequest(imp: FilterCellSeeMoreModalViewImp) {
            notifyPrints(imp)
        }
    }

    init {
        val view = LayoutInflater.from(context)
            .inflate(
                InstoreLayoutIds.instore_ui_components_core_filter_cell_view_more_modal_view,
                this,
                false
            )
        // Inflated without attaching, then added by hand, so the binding is built from that child
        // view.
        addView(view)
        binding = FilterModalBinding.bind(view)
        presenter = FilterCellSeeMoreModalPresenter(this)
    }
}
