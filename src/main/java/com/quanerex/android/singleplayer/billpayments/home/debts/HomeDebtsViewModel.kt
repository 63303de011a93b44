/*
 * Holds the debts screen for HomeDebtsActivity and sends a payment request for a chosen debt. The
 * screen given to the constructor is published at once on screenLiveData. payDebt wraps the
 * request in a closure, stores it in pendingAction and runs it, so retry can replay the most
 * recent request unchanged. This instance is passed as the PaymentCallback that receives the
 * result, and Factory passes the screen and analytics objects into the constructor.
 */
package com.quanerex.android.singleplayer.billpayments.home.debts

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.quanerex.android.singleplayer.billpayments.analytics.ScreenEvent
import com.quanerex.android.singleplayer.billpayments.analytics.Tracker
import com.quanerex.android.singleplayer.billpayments.analytics.ViewTimeMeasure
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.common.configuration.ServiceLocator
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.home.debts.dto.HomeDebtsScreen
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer
import com.quanerex.android.singleplayer.billpayments.utility.PaymentCallback
import com.quanerex.android.singleplayer.billpayments.utility.PostUtilityRequest
import com.quanerex.android.singleplayer.billpayments.utility.dto.RequiredParameter

class HomeDebtsViewModel(
        homeDebtsScreen: HomeDebtsScreen,
        viewTimeMeasure: ViewTimeMeasure,
        tracker: Tracker) : AbstractBarcodeViewModel(
        viewTimeMeasure,
        tracker,
        "home_debt"
), PaymentCallback {

    val screenLiveData = MutableLiveData<HomeDebtsScreen>()
    // Last request, kept so that it can be retried
    private var pendingAction: (() -> Any)? = null

    /**
     * LiveData requires setting value on the main thread, so the view model must be created there.
     */
    init {
        screenLiveData.value = homeDebtsScreen
        showBackground()
    }

    /**
     * Example: payDebt("42") sends a request built from debt id 42L, while an id that is not a
     * decimal number makes toLong throw NumberFormatException before any request is built.
     */
    fun payDebt(id: String) {
        // onPaymentCancelled runs first on every attempt, including each retry, and the request
        // always carries an empty list of required parameters.
        pendingAction = {
            onPaymentCancelled()

            PostUtilityRequest(ServiceLocator.getInstance().postUtilityService,
                    FlowInitializer.fromDebtId(id.toLong()),
                    ArrayList<RequiredParameter>(),
                    this,
                    ScreenEvent("home_debt")).executeRequest()
        }

        pendingAction?.run { invoke() }
    }

    /**
     * Does nothing if payDebt was never called; otherwise it repeats the request for the last debt
     * chosen.
     */
    fun retry() {
        pendingAction?.run { invoke() }
    }

    class Factory(private val homeDebtsScreen: HomeDebtsScreen,
                   private val viewTimeMeasure: ViewTimeMeasure,
                   private val tracker: Tracker) : ViewModelFactory2<HomeDebtsViewModel> {

        /**
         * Ignores modelClass and always builds a HomeDebtsViewModel, so the unchecked cast to T
         * holds only when that class is the one requested.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return  HomeDebtsViewModel(homeDebtsScreen, viewTimeMeasure, tracker) as T
        }

        override fun getModelClass(): Class<HomeDebtsViewModel> {
            return HomeDebtsViewModel::class.java
        }
    }

    companion object {
        @JvmStatic
        private val TAG = HomeDebtsViewModel::class.java.simpleName
    }
}
