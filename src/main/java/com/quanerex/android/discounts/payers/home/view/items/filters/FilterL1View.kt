/*
 * Shows a row of filter pills built from a FilterSectionModel, or switches to the ViewSwitcher's
 * other child when the model has no n() list. showSection passes the list to the FilterListView's
 * presenter and adapter, and stores the section in a FilterSectionTracker. getTracking later asks
 * that tracker for a range built from the layout manager's f1() and j1() values. When the recycler
 * comes to rest, printListener is told, and getScroll/setScroll read and restore the layout
 * manager's saved state.
 */
package com.quanerex.android.discounts.payers.home.view.items.filters

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.ViewSwitcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.home.domain.models.items.filters.FilterSectionModel
import com.quanerex.android.discounts.payers.home.tracking.listener.PrintListener
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking
import com.quanerex.android.discounts.payers.home.tracking.print.PrintTrackable
import com.quanerex.android.discounts.payers.home.view.items.ListItemView
import com.quanerex.android.instore.buyerqr.ui.SwitchActionRunnable
import com.quanerex.android.instore_ui_components.core.filtercomponent.FilterListView
import com.quanerex.android.instore_ui_components.core.filtercomponent.adapter.FilterPillAdapter
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.SelectableFilterPill
import kotlin.math.min

class FilterL1View(context: Context, attrs: AttributeSet?) : ViewSwitcher(context, attrs), PrintTrackable, ListItemView {

    /**
     * FilterL1ViewHolder.bind assigns this only for a model with both h() and n(); until then,
     * idle scroll events notify nobody.
     */
    var printListener: PrintListener? = null

    val filterListView: FilterListView

    val trackingHelper: FilterSectionTracker

    val filterListRecycler: RecyclerView

    init {
        // Inflating with this as root makes the row layout's views children of the switcher, which
        // displayedChild picks between; the findViewById calls below need this to run first.
        inflate(context, DiscountsPayersLayouts.discounts_payers_list_filter_l1_row, this)
        filterListView = findViewById(PayersViewIds.filterView)
        filterListRecycler = findViewById(PayersViewIds.filter_list_recycler)
        filterListRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int){
                // Only the idle state triggers a print, so one fling notifies once, not on every
                // dragging or settling change.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    printListener?.onPrint()
                }
            }
        })
        trackingHelper = FilterSectionTracker()
    }

    override fun getTracking(): Tracking? {
        // A missing layout manager stays null here and the method returns no tracking; a manager
        // of another type would fail the cast.
        val layoutManager = filterListRecycler.layoutManager as LinearLayoutManager?
        return if(layoutManager == null){
            null
        } else {
            try {
                trackingHelper.getTrackingRange(
                    layoutManager.f1(),
                    layoutManager.j1()
                )
            }
            catch (ex: NullPointerException){
                // If computing the range throws a NullPointerException, the range becomes 0 up to
                // the smaller of 2 and the n() size: 5 entries give (0, 2), 1 entry gives (0, 1).
                // This needs showSection to have stored a section first.
                trackingHelper.getTrackingRange(0, min(2, trackingHelper.section!!.n()!!.size))
            }
        }
    }

    override fun getScroll(): Parcelable? {
        return if(filterListRecycler.layoutManager == null){
            null
        } else{
            filterListRecycler.layoutManager!!.onSaveInstanceState()
        }
    }

    override fun setScroll(parcelable: Parcelable?) {
        // With no saved state, or no manager to restore into, the current scroll position is left
        // as it is.
        if(parcelable == null || filterListRecycler.layoutManager == null){
            return
        }
        filterListRecycler.layoutManager!!.onRestoreInstanceState(parcelable)
    }

    fun showSection(section: FilterSectionModel?) {
        // A null section or null n() list shows child 1 and returns early, so
        // trackingHelper.section and the adapter keep their earlier contents behind the hidden
        // child.
        if(section?.n() == null){
            displayedChild = INVALID_DATA
            return
        }
        displayedChild = VALID_DATA
        // getTracking computes its ranges against the section stored here.
        trackingHelper.section = section
        val filterPills = section.n()!!
        val presenter = filterListView.presenter
        val pillItems = filterPills.map { SelectableFilterPill(it) }
        presenter.pills = pillItems
        val listView = presenter.view
        val binding = listView.binding
        // The presenter view's layout manager is attached again on every call, before the adapter
        // is created or updated.
        binding.filterRecyclerView.layoutManager = listView.layoutManager
        val adapter = listView.adapter
        val recyclerView = binding.filterRecyclerView
        // The adapter is created once; later updates replace its pills in place
        if(adapter == null){
            val newAdapter = FilterPillAdapter(listView.context, pillItems.toMutableList(), listView)
            listView.adapter = newAdapter
            recyclerView.adapter = newAdapter
            recyclerView.itemAnimator = null
        } else {
            val items = adapter.pills
            // The adapter's own list object is cleared and refilled, then handed to submitList.
            items.clear()
            items.addAll(pillItems)
            adapter.submitList(items)
            // post queues the runnable on the UI thread, so it runs after this call returns and
            // the adapter already holds the new list.
            recyclerView.post(SwitchActionRunnable(listView, 6))
        }
    }

    /**
     * FilterL1ViewHolder registers itself here after showSection, only for valid data.
     */
    fun setFilterListListener(listener: FilterL1ViewHolder) {
        filterListView.setFilterListListener(listener)
    }

    fun getFilterResult() = filterListView.getFilterResult()

    private companion object {
        // Indexes of the switcher's children: 1 for a missing section or list, 0 for a section
        // with a list.
        private const val INVALID_DATA = 1
        private const val VALID_DATA = 0
    }
}
