/*
 * Loads the payment-history widgets for an optional tab and turns taps on list items into either a
 * deeplink or a bill-payment request. start stores the tab, marks the view as loading and enqueues
 * fetchPayments. A success posts the body to historicPaymentWidgets and a failure sets an error
 * state. Clicks are tracked under the "payments" name and then go through action, which prefers
 * the item's deeplink and otherwise builds a flow from the PayStrategy and sends a
 * PostUtilityRequest. retry repeats the last start.
 */
package com.quanerex.android.singleplayer.billpayments.historicandpayment

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.dto.GenericListItem
import com.quanerex.android.singleplayer.billpayments.common.dto.ScreenWidgets
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.home.paystrategy.PayStrategy
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import com.quanerex.android.singleplayer.billpayments.utility.PostUtilityRequest
import com.quanerex.android.singleplayer.billpayments.utility.dto.RequiredParameter
import retrofit2.Call
import retrofit2.Response

class HistoricPaymentsViewModel(
    viewTimeMeasure: ElapsedTimer,
    private val tracker: Tracker,
    private val service: HistoricPaymentsService,
    private val strategy: PayStrategy
) : AbstractBarcodeViewModel(viewTimeMeasure, tracker, HISTORIC_PAYMENTS_NAME) {

    companion object {
        private const val HISTORIC_PAYMENTS_NAME = "payments"
        /**
         * The exact tab count that triggers the tabLayoutVisibility signal.
         */
        private const val ONE_TAB_TO_SHOW = 1
    }

    val historicPaymentWidgets = MutableLiveData<ScreenWidgets?>()
    val launchDeeplink = MutableLiveData<String>()
    /**
     * Emits Unit as a bare signal with no data.
     */
    val tabLayoutVisibility: MutableLiveData<Unit>? = MutableLiveData()
    /**
     * The last tab passed to start, kept so retry asks for the same tab.
     */
    var tab: String? = null

    private fun action(item: GenericListItem) {
        val deeplink = item.deeplink
        if (deeplink != null) {
            // postValue may be called from any thread; if several values are posted before
            // dispatch, only the latest reaches observers.
            launchDeeplink.postValue(deeplink)
        } else {
            val flowInitializer = strategy.createFlowFromListItem(item)
            // A null requiredData is sent as an empty list.
            requestPostUtilities(flowInitializer, item.requiredData ?: arrayListOf())
        }
    }

    @SuppressLint("CheckResult")
    private fun requestPostUtilities(
        initializer: FlowInitializer,
        listRequired: List<RequiredParameter>
    ) {
        val apiService =
            BillPaymentsDependencies.instance.createBillPaymentsDetailApi()
        // The request gets this view model and its own tracking info; executeRequest's return
        // value is ignored, which is why CheckResult is suppressed.
        PostUtilityRequest(
            apiService,
            initializer,
            listRequired,
            this,
            TrackingInfo(HISTORIC_PAYMENTS_NAME)
        ).executeRequest()
        // The loading state is set right after the request is sent.
        setViewStateAsLoading()
    }

    fun actionClick(
        trackId: String?,
        deeplink: String?
    ) {
        // The tap is tracked even when deeplink is null, but then nothing is launched.
        tracker.trackEvent(HISTORIC_PAYMENTS_NAME, trackId)
        if (deeplink != null) {
            launchDeeplink.postValue(deeplink)
        }
    }

    fun paymentActionClick(item: GenericListItem) {
        // A null label is tracked as an empty entity string.
        val properties = hashMapOf("entity" to (item.label ?: ""))
        tracker.trackEvent(HISTORIC_PAYMENTS_NAME, item.trackId, properties)
        action(item)
    }

    fun paymentButtonClick(item: GenericListItem) {
        // Tracking happens only when the item has a button and uses the button's trackId; action
        // runs either way.
        item.button?.let {
            val properties = hashMapOf("entity" to (item.label ?: ""))
            tracker.trackEvent(HISTORIC_PAYMENTS_NAME, it.trackId, properties)
        }
        action(item)
    }

    fun retry() {
        start(tab)
    }

    fun start(tabParam: String?) {
        tab = tabParam
        setViewStateAsLoading()
        service.fetchPayments(tab).enqueue(object : ApiCallback<ScreenWidgets>(TrackingInfo(HISTORIC_PAYMENTS_NAME)) {
            override fun handleSuccess(call: Call<ScreenWidgets>, response: Response<ScreenWidgets>) {
                // The body may be null, and it is posted as is; the activity ignores null widgets.
                historicPaymentWidgets.postValue(response.body())
            }

            override fun handleError(error: ErrorResponse) {
                // Only the error code reaches the view state.
                setViewStateAsError(error.code)
            }
        })
    }

    fun validateTabLayoutVisibility(numberOfTabs: Int?) {
        // A null count or any count other than 1 changes nothing; for example, 1 tab emits and 2
        // tabs do not.
        if (numberOfTabs == ONE_TAB_TO_SHOW) {
            // Uses value rather than postValue, so this must run on the main thread, as it does
            // when called from the activity.
            tabLayoutVisibility?.value = Unit
        }
    }

    class ViewModelFactory(
        private val viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker,
        private val service: HistoricPaymentsService,
        private val payStrategy: PayStrategy
    ) : ViewModelFactory2 {
        /**
         * The cast is unchecked: a HistoricPaymentsViewModel is built whatever modelClass is
         * requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return HistoricPaymentsViewModel(
                viewTimeMeasure,
                tracker,
                service,
                payStrategy
            ) as T
        }

        override fun getViewModelClass(): Class<*> = HistoricPaymentsViewModel::class.java
    }
}
