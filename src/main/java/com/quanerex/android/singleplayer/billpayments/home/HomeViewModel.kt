/*
 * Drives the bill-payments home screen. start resets tracking and fetches home info through
 * HomeApi; FetchHomeCallback then saves configuration to preferences, publishes the screen state,
 * routes the button panel by size and, when a snackbar is present, posts it and reads the
 * clipboard. Click handlers track an event and then either publish a (deep link, flag) pair to
 * launcherDeepLink or start a payment flow through PostUtilityRequest. The latest network action
 * is kept in command so retry can repeat either the home fetch or the payment post. A counter in
 * preferences decides whether the badge is shown.
 */
package com.quanerex.android.singleplayer.billpayments.home

import android.annotation.SuppressLint
import android.content.ClipboardManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.barcode.manualinput.viewmodelstrategy.BarcodeStrategyFactory
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsPreferences
import com.quanerex.android.singleplayer.billpayments.common.configuration.SiteIdProvider
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.home.dto.ButtonPanel
import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem
import com.quanerex.android.singleplayer.billpayments.home.dto.HomeInfoScreen
import com.quanerex.android.singleplayer.billpayments.home.dto.SnackbarInfo
import com.quanerex.android.singleplayer.billpayments.home.paystrategy.PayStrategy
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.HomeTracker
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import com.quanerex.android.singleplayer.billpayments.utility.PostUtilityRequest
import com.quanerex.android.singleplayer.billpayments.utility.dto.RequiredParameter
import retrofit2.Call
import retrofit2.Response

class HomeViewModel(
    private val payStrategy: PayStrategy,
    private val clipboardManager: ClipboardManager,
    private val homeService: HomeApi,
    tracker: Tracker,
    private val trackingPayHelper: HomeTracker,
    private val localDataSource: BillPaymentsPreferences,
    private val authenticationDelegate: SiteIdProvider,
    viewTimeMeasure: ElapsedTimer
) : AbstractBarcodeViewModel(viewTimeMeasure, tracker, "", false) {
    /**
     * Holds the most recent network action, replaced by fetchHome and postUtility; retry
     * re-invokes it, and it stays null until one of them runs, so retry does nothing before start.
     */
    private var command: (() -> Any)? = null
    private val mutableHomeState = MutableLiveData<HomeInfoScreen?>()
    val homeState: LiveData<HomeInfoScreen?> = mutableHomeState
    /**
     * The second element is taken from backButton.isRemoveFromStack only in clickBack; every other
     * handler sets false. clickBack uses postValue, while the other handlers assign value
     * directly.
     */
    val launcherDeepLink = MutableLiveData<Pair<String?, Boolean>?>()
    val textByClipboard = MutableLiveData<String?>()
    var snackbarInfo = MutableLiveData<SnackbarInfo>()
    val homeDynamicOneButton: MutableLiveData<ButtonPanel> = MutableLiveData()
    val homeDynamicButtons: MutableLiveData<ButtonPanel> = MutableLiveData()
    val homeDynamicButtonsMore: MutableLiveData<ButtonPanel> = MutableLiveData()

    fun start() {
        // trackView is set to "unknown" and the custom GA view is cleared before tracker.start,
        // and the screen name is set afterwards.
        tracker.trackView = "unknown"
        tracker.start()
        tracker.screenName = SCREEN_TRACKING_NAME
        tracker.trackGaViewCustom = null
        fetchHome()
    }

    private fun fetchHome() {
        // The lambda captures this model, so retry repeats the whole fetch: a new loading state
        // and a new call.
        command = { fetchHomeAction(this) }
        command?.invoke()
    }

    companion object {
        internal const val TAG = "HomeViewModel"
        private const val SCREEN_TRACKING_NAME = "home"
        private const val TWO_BUTTONS = 2
        private const val FOUR_BUTTONS = 4
        private const val FIVE_BUTTONS = 5

        /**
         * Sets the loading state before the request is queued; the result reaches the model only
         * through FetchHomeCallback.
         */
        private fun fetchHomeAction(model: HomeViewModel) {
            model.setViewStateAsLoading()
            val call = model.homeService.getHomeInfo()
            // enqueue is asynchronous, so the callback publishes its results with postValue, which
            // LiveData accepts from any thread.
            call.enqueue(FetchHomeCallback(model, TrackingInfo(SCREEN_TRACKING_NAME)))
        }

        private fun postUtilityAction(
            flowInitializer: FlowInitializer,
            requiredData: List<RequiredParameter>,
            model: HomeViewModel
        ) {
            // The model itself is handed to the request together with the flow and the required
            // data; the loading state is set after executeRequest has been called.
            PostUtilityRequest(
                BillPaymentsDependencies.instance.createBillPaymentsDetailApi(),
                flowInitializer,
                requiredData,
                model,
                TrackingInfo(SCREEN_TRACKING_NAME)
            ).executeRequest()
            model.setViewStateAsLoading()
        }
    }

    private fun createClickButtonEvent(button: String) =
        EventFactory.screenEvent(SCREEN_TRACKING_NAME, button)

    /**
     * A null body leaves preferences untouched. A null callConfiguration removes the stored entry,
     * while a null persistenceKeys leaves any earlier stored value in place.
     */
    internal fun saveData(data: HomeInfoScreen?) {
        data?.let {
            val callConfiguration = it.callConfiguration
            val callConfigKey = localDataSource.getKey("BILLPAYMENTS_CALL_CONFIG_KEY")
            if (callConfiguration == null) {
                localDataSource.remove(callConfigKey)
            } else {
                localDataSource.putString(callConfigKey, localDataSource.serializer.serialize(callConfiguration))
            }
            it.persistenceKeys?.let { persistenceKeys ->
                localDataSource.putString(
                    localDataSource.getKey("PERSISTENCE_KEYS"),
                    localDataSource.serializer.serialize(persistenceKeys)
                )
            }
        }
    }

    class FetchHomeCallback(
        private val model: HomeViewModel,
        trackingInfo: TrackingInfo
    ) : ApiCallback<HomeInfoScreen>(trackingInfo) {
        /**
         * The error code goes into the error view state; retry can then repeat the stored command.
         */
        override fun handleError(error: ErrorResponse) {
            Log.error(TAG)
            model.setViewStateAsError(error.code)
        }

        /**
         * Order: the data is saved first, then the state is posted (null if the body is null),
         * then the buttons are routed. A clipboard read happens only when the response carries a
         * snackbar.
         */
        override fun handleSuccess(call: Call<HomeInfoScreen>, response: Response<HomeInfoScreen>) {
            val data = response.body()
            model.saveData(data)
            model.mutableHomeState.postValue(data)
            data?.buttonPanel?.let {
                model.buttonsManager(it)
            }
            data?.snackbar?.let {
                model.snackbarInfo.postValue(it)
                model.checkClipboard()
            }
        }
    }

    @SuppressLint("CheckResult")
    fun clickPay(barcode: String) {
        Log.debug(TAG)
        tracker.trackEvent(
            createClickButtonEvent("pay/clipboard")
        )
        // A barcode read from the clipboard carries no required parameters, so an empty list is
        // sent.
        postUtility(payStrategy.createFlowFromCode(barcode), ArrayList())
    }

    @SuppressLint("CheckResult")
    fun clickPay(item: DebtsItem) {
        payStrategy.getDebtTitle(item)
        Log.debug(TAG)
        trackingPayHelper.trackPayEvent(tracker, SCREEN_TRACKING_NAME, item)
        val flowInitializer = payStrategy.createFlowFromDebt(item)
        // A debt with null requiredData is posted with an empty list.
        postUtility(flowInitializer, item.requiredData ?: ArrayList())
    }

    @SuppressLint("CheckResult")
    private fun postUtility(
        flowInitializer: FlowInitializer,
        requiredData: List<RequiredParameter>
    ) {
        // Stored so that retry posts the same flow and data again.
        command = {
            postUtilityAction(flowInitializer, requiredData, this)
        }
        command?.invoke()
    }

    /**
     * Tracks "back" under trackView. If the loaded home state has a backButton, its deep link and
     * stack flag are posted and false is returned; otherwise, including before any home data
     * arrives, true is returned.
     */
    override fun clickBack(): Boolean {
        super.clickBack()
        tracker.trackEvent(trackView, "back")
        val data = homeState.value?.backButton
        return if (data != null) {
            launcherDeepLink.postValue(Pair(data.deepLink, data.isRemoveFromStack))
            false
        } else {
            true
        }
    }

    fun clickActivate() {
        tracker.trackEvent(createClickButtonEvent("activate_digital_invoices"))
        val emptyState = homeState.value?.invoices?.emptyState
        // The event is tracked even when invoices, emptyState or its button is missing; in that
        // case nothing is launched.
        emptyState?.button?.let {
            clickButton(it.deepLink)
        }
    }

    fun clickDynamicButtonTrack(deepLink: String, id: String) {
        tracker.trackEvent(createClickButtonEvent(id))
        clickButton(deepLink)
    }

    fun clickButtonTrack(button: Button) {
        tracker.trackEvent(createClickButtonEvent(button.id))
        clickButton(button.deepLink)
    }

    fun clickActivity(deepLink: String) {
        tracker.trackEvent(createClickButtonEvent("activity"))
        clickButton(deepLink)
    }

    fun clickMenuButton() {
        // The event is tracked only for a non-empty menu id, but the pair is always published,
        // with a null link if buttonMenu is absent.
        if (!homeState.value?.buttonMenu?.id.isNullOrEmpty()) {
            tracker.trackEvent(createClickButtonEvent(homeState.value?.buttonMenu?.id!!))
        }
        launcherDeepLink.value = Pair(homeState.value?.buttonMenu?.deepLink, false)
    }

    fun clickButton(deepLink: String?) {
        launcherDeepLink.value = Pair(deepLink, false)
    }

    fun isShowBadge(): Boolean {
        val key = localDataSource.getKey("BILLPAYMENTS_CALL_AMOUNT_ACCESS")
        // The badge shows while the stored count is 0 through 3. Starting from 0, four calls to
        // saveNewAccess raise it to 4, after which this returns false.
        return localDataSource.getPreferences().getInt(key, 0) <= 3
    }

    fun saveNewAccess() {
        val key = localDataSource.getKey("BILLPAYMENTS_CALL_AMOUNT_ACCESS")
        // Increments only while the count is at most 3, so the stored value stops at 4.
        if (localDataSource.getPreferences().getInt(key, 0) <= 3) {
            val currentKey = localDataSource.getKey("BILLPAYMENTS_CALL_AMOUNT_ACCESS")
            val amount = localDataSource.getPreferences().getInt(currentKey, 0) + 1
            val newKey = localDataSource.getKey("BILLPAYMENTS_CALL_AMOUNT_ACCESS")
            localDataSource.getEditor().putInt(newKey, amount).apply()
        }
    }

    fun checkClipboard() {
        // The strategy is chosen by site name and writes what it reads from the clipboard into
        // textByClipboard.
        BarcodeStrategyFactory().create(authenticationDelegate.getSiteName())
            .readClipboard(clipboardManager, textByClipboard)
    }

    fun retry() {
        command?.invoke()
    }

    fun itemClick(item: DebtsItem) {
        // Items with a deep link navigate to it; items without one start the payment flow.
        item.deepLink?.let {
            launcherDeepLink.value = Pair(it, false)
        } ?: clickPay(item)
    }

    /**
     * Exactly one LiveData receives the panel. For example, 0 or 1 buttons go to
     * homeDynamicOneButton, 2 to 4 go to homeDynamicButtons, and 5 or more go to
     * homeDynamicButtonsMore.
     */
    fun buttonsManager(buttonPanel: ButtonPanel) {
        if (buttonPanel.buttons.size < TWO_BUTTONS) {
            this.homeDynamicOneButton.postValue(buttonPanel)
        }
        if (buttonPanel.buttons.size in TWO_BUTTONS until FIVE_BUTTONS) {
            this.homeDynamicButtons.postValue(buttonPanel)
        }
        if (buttonPanel.buttons.size >= FIVE_BUTTONS) {
            this.homeDynamicButtonsMore.postValue(buttonPanel)
        }
    }

    /**
     * Holds the dependencies and passes them to HomeViewModel in the constructor's order; note
     * that viewTimeMeasure is fourth here but last in the constructor call.
     */
    class HomeViewModelFactory(
        private val payStrategy: PayStrategy,
        private val clipboardManager: ClipboardManager,
        private val homeService: HomeApi,
        private val viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker,
        private val trackingPayHelper: HomeTracker,
        private val localDataSource: BillPaymentsPreferences,
        private val authenticationDelegate: SiteIdProvider,
    ) : ViewModelFactory2 {

        override fun getViewModelClass(): Class<*> = HomeViewModel::class.java

        /**
         * The unchecked cast holds only when modelClass is HomeViewModel, the class reported by
         * getViewModelClass.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return HomeViewModel(
                payStrategy,
                clipboardManager,
                homeService,
                tracker,
                trackingPayHelper,
                localDataSource,
                authenticationDelegate,
                viewTimeMeasure
            ) as T
        }
    }
}
