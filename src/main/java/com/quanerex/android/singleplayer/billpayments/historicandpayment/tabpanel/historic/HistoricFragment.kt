/*
 * Shows the historic tab's expandable list. It builds a HistoricService through ServiceFactory
 * with the shared Gson converter and passes it to HistoricViewModelFactory with the tab's tracking
 * name and filterQuery. View clicks and on-demand loads both call the view model's getHistoric.
 */
package com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.historic

import com.quanerex.android.singleplayer.billpayments.common.adapters.GsonConfig
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.GenericExpandedListFragment
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class HistoricFragment : GenericExpandedListFragment<HistoricViewModel>() {

    override fun createViewModelFactory(viewTimeMeasure: ElapsedTimer, tracker: Tracker): ViewModelFactory2 {
        val service: HistoricService = ServiceFactory.createService(
            HistoricService::class.java, GsonConfig.createGsonConverterFactory()
        )

        // Falls back to an empty name when the tab panel item or its track context is null.
        val trackViewName = tabPanelItem?.trackContext ?: ""
        return HistoricViewModel.HistoricViewModelFactory(
            viewTimeMeasure,
            tracker,
            service,
            trackViewName,
            filterQuery
        )
    }

    override fun onViewClick() {
        // viewModel is nullable, so nothing is fetched while no view model exists.
        viewModel?.getHistoric()
    }

    override fun loadOnDemandItems() {
        viewModel?.getHistoric()
    }

    companion object

}
