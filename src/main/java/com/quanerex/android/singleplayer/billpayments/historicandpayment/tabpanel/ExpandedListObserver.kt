/*
 * Routes values pushed to it into changes on a GenericExpandedListFragment. handlerId picks one of
 * four branches: view state drives the loading flag and the error layout; filtered items drive the
 * counters, the empty views and the adapter contents; a deeplink string opens navigation; any
 * other id sets the filter counter text. Every branch reads the fragment's binding, adapter and
 * viewModel through safe calls, so a null member just skips the steps that need it.
 */
package com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel

import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.dto.FilteredItems
import com.quanerex.android.singleplayer.billpayments.common.errorux.ErrorUxHandler
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewState
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.mercadopago.android.px.core.presentation.extensions.hide
import com.mercadopago.android.px.core.presentation.extensions.show

/**
 * Generic observer for expanded list content.
 * [handlerId] references the kinds of content: ViewState, FilteredItems, Deeplink, Selected filter counter.
 */
class ExpandedListObserver(val fragment: GenericExpandedListFragment<*>, val handlerId: Int) :
    (Any?) -> Unit {
    /**
     * A null or wrongly typed newValue makes the hard cast in the chosen branch throw, so an
     * observer must only receive values of the type its handlerId expects.
     */
    override fun invoke(newValue: Any?) {
        val fragment = fragment
        // 0 expects a ViewState, 1 a FilteredItems, 2 a deeplink String, and any other id a String
        // of counter text.
        when (handlerId) {
            0 -> {
                // check the updated viewState in execution
                val viewState = newValue as ViewState
                // The loading flag is true for the three loading states and false for IDLE, LAYOUT
                // and ERROR; only ERROR touches the error layout.
                when (viewState.state) {
                    ViewState.State.IDLE -> {
                        fragment.setLoadingState(false)
                    }
                    ViewState.State.LOADING -> {
                        fragment.setLoadingState(true)
                    }
                    ViewState.State.LAYOUT -> {
                        fragment.setLoadingState(false)
                    }
                    ViewState.State.ERROR -> {
                        fragment.setLoadingState(false)
                        // The error layout is made visible before the handler fills it; if binding
                        // is null, both this step and the handler call are skipped.
                        fragment.binding?.errorLayout?.visibility = View.VISIBLE
                        fragment.binding?.let { binding ->
                            val errorResponse = viewState.error
                                    ?: ErrorResponse(screenUrl = fragment::class.java.simpleName, code = "00")

                            // When the state carries no error, a fallback ErrorResponse is built
                            // whose screenUrl is the fragment's class simple name, the same name
                            // that is passed to the handler.
                            ErrorUxHandler().showError(
                                binding.errorLayout,
                                errorResponse,
                                fragment::class.java.simpleName, fragment
                            )
                        }
                    }
                    ViewState.State.LOADING_WITHOUT_HEADER -> {
                        fragment.setLoadingState(true)
                    }
                    ViewState.State.LOADING_TRANSPARENT -> {
                        fragment.setLoadingState(true)
                    }
                }
            }
            // This branch always ends by setting the view state to layout, whether or not any
            // items arrived.
            1 -> {
                // filtered items actions
                val filterItems = newValue as FilteredItems
                // check filters
                val activeFilters = filterItems.activeFilters
                // The counter view is hidden here and this branch never shows it again; the else
                // branch below sets its text and visibility.
                fragment.binding?.searchBar?.binding?.filterCounter?.visibility = View.GONE
                fragment.viewModel?.setFilterCounter(activeFilters)

                // check if exist any filter applied
                fragment.viewModel?.checkFilterApplied(activeFilters)?.let { result ->
                    fragment.binding?.searchBar?.binding?.totalItemsFilteredContainer?.apply {
                        // checkFilterApplied gives a nullable result; when it is null, neither the
                        // container visibility nor the list padding changes.
                        if (result) show() else hide()
                    }
                    fragment.updateListPadding()
                }
                // The counter shows how many items arrived; for example, three items give the text
                // "3".
                fragment.binding?.searchBar?.setItemsCounter("${filterItems.items.size}")
                fragment.query = filterItems.filterDeeplink

                // check if by default are applied filters
                if (activeFilters != null && activeFilters.isNotEmpty()) {
                    val fields = activeFilters[0].fields
                    // Only the first active filter is checked. It counts as applied when any of
                    // lapse, payType or status is set, and null fields count as not applied. When
                    // activeFilters is null or empty, setFiltersApplied is not called at all.
                    if (fields?.lapse == null && fields?.payType == null && fields?.status == null) {
                        fragment.binding?.searchBar?.setFiltersApplied(false)
                    } else {
                        fragment.binding?.searchBar?.setFiltersApplied(true)
                    }
                }

                // check if we must use the empty state
                filterItems.rowEmptyState?.let {
                    fragment.binding?.emptyState?.setup(it)
                    fragment.binding?.emptyState?.visibility = View.VISIBLE
                    fragment.binding?.emptyFallback?.visibility = View.GONE
                    fragment.binding?.list?.visibility = View.GONE
                    fragment.binding?.footerButton?.visibility = View.GONE
                }
                // check if we must use the full empty state
                filterItems.fullEmptyState?.let {
                    // This runs after the row empty state, so when both are present the full
                    // fallback wins and emptyState ends up hidden.
                    fragment.binding?.emptyFallback?.setup(it)
                    fragment.binding?.emptyFallback?.visibility = View.VISIBLE
                    fragment.binding?.emptyState?.visibility = View.GONE
                    fragment.binding?.list?.visibility = View.GONE
                    fragment.binding?.footerButton?.visibility = View.GONE
                }

                // check if we must use the empty state for empty filter
                filterItems.emptyFilterState?.let {
                    fragment.binding?.emptyFilterFallback?.setup(it)
                }

                // fill the data source when there are items
                if (filterItems.items.isNotEmpty()) {
                    // A non-empty list overrides either empty view shown above, so an empty view
                    // stays visible only when items is empty.
                    fragment.binding?.emptyState?.visibility = View.GONE
                    fragment.binding?.emptyFallback?.visibility = View.GONE
                    fragment.binding?.list?.visibility = View.VISIBLE
                    fragment.adapter?.apply {
                        // The adapter gets a new list, and visibleItems gets a separate copy of
                        // it; notifyDataSetChanged runs only when the adapter exists.
                        items = filterItems.items.toList()
                        // set visible items on copy
                        visibleItems = items.toList()
                    }?.apply { notifyDataSetChanged() }
                }

                //change the view state to layout
                fragment.viewModel?.setViewStateAsLayout()
            }
            2 -> {
                // The string goes to DeeplinkNavigator together with the fragment's activity,
                // which is null while the fragment is detached.
                val deepLink = newValue as String
                // open deeplink event
                DeeplinkNavigator.openUrlOrFinish(fragment.activity, deepLink)
            }
            else -> {
                // The value arrives as ready-made text; after it is set, the search bar decides
                // whether the counter is visible and the list padding is recomputed.
                val totalItems = newValue as String
                fragment.binding?.searchBar?.setFilterCounter(totalItems)
                fragment.binding?.searchBar?.setItemCounterVisibility()
                fragment.updateListPadding()
            }
        }
    }
}
