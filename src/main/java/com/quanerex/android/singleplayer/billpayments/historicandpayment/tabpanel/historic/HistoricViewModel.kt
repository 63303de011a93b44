/*
 * Loads the historic list. Both entry points set the view state to loading, then enqueue the same
 * fetchHistoric request with fullView, and the base class's ItemsCallback handles the reply. The
 * factory holds the constructor arguments so the view model can be created on request.
 */
package com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.historic

import androidx.lifecycle.ViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.GenericExpandedListViewModel
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class HistoricViewModel(
    viewTimeMeasure: ElapsedTimer,
    tracker: Tracker,
    private val service: HistoricService,
    private var initFilter: String?,
    trackViewName: String
) : GenericExpandedListViewModel(viewTimeMeasure, tracker, trackViewName) {

    /**
     * Uses the filters passed in for this request only; initFilter is left unchanged.
     */
    override fun applyFilters(base64Filters: String?) {
        setViewStateAsLoading()
        service.fetchHistoric(base64Filters, fullView).enqueue(ItemsCallback())

    }

    /**
     * Refetches with the filter captured at construction, which is the fragment's filterQuery.
     */
    fun getHistoric() {
        setViewStateAsLoading()
        service.fetchHistoric(initFilter, fullView).enqueue(ItemsCallback())
    }


    class HistoricViewModelFactory(
        private val viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker,
        private val service: HistoricService,
        private val trackViewName: String,
        val initFilter: String?,
    ) : ViewModelFactory2 {

        override fun getViewModelClass(): Class<HistoricViewModel> = HistoricViewModel::class.java

        /**
         * Ignores modelClass and returns a new HistoricViewModel, so the unchecked cast holds only
         * when the requested class is the one from getViewModelClass.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return HistoricViewModel(viewTimeMeasure, tracker, service, initFilter, trackViewName) as T
        }
    }
}
