/*
 * Backs the invoices screen. It gets the screen data from HomeApi, or takes it ready-made from a
 * deep link, and exposes it and each user action through LiveData fields that the view observes.
 * Clicks become tracking events and deep links for the view to open. Fetching, deleting and paying
 * each store their work in `action` before running it, so retry() repeats whichever of them ran
 * last. The inner callbacks write results back into LiveData or switch the view to an error state.
 * The delete popup relies on clickDeleteItem having stored the chosen debt first.
 */
package com.quanerex.android.singleplayer.billpayments.home.invoices

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.dto.MenuItem
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.home.HomeApi
import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem
import com.quanerex.android.singleplayer.billpayments.home.invoices.dto.InvoicesScreenInfo
import com.quanerex.android.singleplayer.billpayments.home.invoices.dto.MenuScreenInfo
import com.quanerex.android.singleplayer.billpayments.home.invoices.dto.SetupScreen
import com.quanerex.android.singleplayer.billpayments.home.paystrategy.PayStrategy
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.HomeTracker
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingEventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import com.quanerex.android.singleplayer.billpayments.utility.PostUtilityRequest
import retrofit2.Call
import retrofit2.Response
import java.util.UUID

class InvoicesViewModel(
    private val payStrategy: PayStrategy,
    private val homeService: HomeApi,
    private val tracker: Tracker,
    private val trackingPayHelper: HomeTracker,
    private val serviceLocator: BillPaymentsDependencies,
    viewTimeMeasure: ElapsedTimer
) : AbstractBarcodeViewModel(viewTimeMeasure, tracker, SCREEN_TRACKING_NAME) {

    companion object {
        private val TAG = InvoicesViewModel::class.java.simpleName
        private const val SCREEN_TRACKING_NAME = "invoices"
        private const val SCREEN_TRACKING_NAME_DELETE = "$SCREEN_TRACKING_NAME/delete"
        private const val SCREEN_TRACKING_NAME_EMPTY_STATE = "$SCREEN_TRACKING_NAME/empty_state"
    }

    /**
     * Private backing field. The view observes only the read-only homeData, and isDeleteMode and
     * the click handlers read its current value.
     */
    private val mutableHomeData = MutableLiveData<InvoicesScreenInfo?>()
    val homeData: LiveData<InvoicesScreenInfo?> get() = mutableHomeData

    /**
     * Every deep link the view should open is emitted here, from clickButton, clickMenuItem,
     * clickSingleMenuItem and, in delete mode, clickButtonCancel.
     */
    val launcherDeepLink = MutableLiveData<String>()
    /**
     * Holds the debt chosen for deletion. clickPopUpButton reads it with !!, so clickDeleteItem
     * must run before a "delete" popup click.
     */
    val debtsItem = MutableLiveData<DebtsItem>()
    /**
     * Receives either the body of the delete request or the DeepLink passed to init, so one
     * observer handles both.
     */
    val invoicesDeleteResponse = MutableLiveData<Any?>()
    val popUpMenuButtonClickCancel = MutableLiveData<MenuScreenInfo>()
    val deleteMode = MutableLiveData<InvoicesScreenInfo?>()
    val singleMenu = MutableLiveData<MenuScreenInfo>()

    // Last requested operation, run again by retry()
    private var action: (() -> Any)? = null

    /**
     * Only records the selection. The actual request waits for the popup's "delete" button.
     */
    fun clickDeleteItem(debt: DebtsItem) {
        this.debtsItem.value = debt
    }

    fun clickButton(id: String, deepLink: String) {
        createClickButtonEvent(id)
        launcherDeepLink.value = deepLink
    }

    fun clickMenuItem(deepLink: String) {
        launcherDeepLink.value = deepLink
    }

    /**
     * Does nothing unless homeData, optionDelete and buttonSecondary are all present. It tracks
     * the secondary button's id under the delete screen name. In delete mode it then opens that
     * button's deep link; otherwise it re-posts the current menu.
     */
    fun clickButtonCancel() {
        homeData.value?.optionDelete?.buttonSecondary?.let {
            clickButtonDelete(it.id)

            if (isDeleteMode()) {
                launcherDeepLink.postValue(it.deepLink)
            } else {
                popUpMenuButtonClickCancel.postValue(homeData.value?.menu)
            }
        }
    }

    fun clickButtonDelete(id: String) {
        createTrackDeleteEvent(id)
    }

    /**
     * "delete" sends the request for the stored debt and tracks it with item details. "cancel" is
     * handled only outside delete mode. Any other id is ignored.
     */
    fun clickPopUpButton(id: String) {
        if (id == "delete") {
            patch(debtsItem.value!!)
            createTrackDeleteEvent(debtsItem.value!!)
        } else if (id == "cancel" && !isDeleteMode()) {
            popUpMenuButtonClickCancel.postValue(homeData.value?.menu)
            createTrackDeleteEvent(id)
        }
    }

    /**
     * A null argument starts a network fetch that retry() can repeat. A non-null argument shows
     * loading and then posts the given data directly: no request is sent and `action` is left
     * unchanged.
     */
    fun fetchData(invoicesScreenInfoFromDeeplink: InvoicesScreenInfo? = null) {
        if (invoicesScreenInfoFromDeeplink == null) {
            fetchInvoices()
        } else {
            setViewStateAsLoading()
            setupDataAndDeleteMode(invoicesScreenInfoFromDeeplink)
        }
    }

    /**
     * ensureSessionId runs before sessionId is read, so the event carries a session id.
     */
    fun createTrackDeepLinkSubscription(item: DebtsItem) {
        tracker.ensureSessionId()
        val properties = mapOf(Pair("session_id", tracker.sessionId), "entity" to item.label)
        tracker.trackEvent(EventFactory.screenEventWithData(SCREEN_TRACKING_NAME, "subscription", properties))
    }

    /**
     * Only the first menu item is used. A null homeData, menu or items list does nothing, and an
     * item without an id still opens its deep link but is not tracked.
     */
    fun clickSingleMenuItem() {
        val homeData = homeData.value
        val items = if (homeData != null) {
            homeData.menu?.items
        } else {
            null
        }
        val item : MenuItem? = items?.first()

        if (item != null) {
            val id = item.id
            if (id != null) {
                tracker.trackEvent(EventFactory.screenEvent(SCREEN_TRACKING_NAME, id))
            }
            launcherDeepLink.value = item.deepLink
        }
    }

    /**
     * Plain delete-screen event keyed by a button id. The DebtsItem overload below adds the
     * session id, item id and label.
     */
    private fun createTrackDeleteEvent(id: String) {
        tracker.trackEvent(EventFactory.screenEvent(SCREEN_TRACKING_NAME_DELETE, id))
    }

    private fun createTrackDeleteEvent(debtsItem: DebtsItem) {
        tracker.ensureSessionId()
        val properties = mapOf(Pair("session_id", tracker.sessionId),
            Pair("item", debtsItem.id),
            Pair("entity", debtsItem.label))
        tracker.trackEvent(EventFactory.screenEventWithData(SCREEN_TRACKING_NAME_DELETE, "item", properties))
    }

    private fun createClickButtonEvent(id: String) {
        tracker.trackEvent(EventFactory.screenEvent(SCREEN_TRACKING_NAME, id))
    }

    /**
     * Each call reports a view event with a freshly generated random UUID, so repeated calls give
     * distinct ids.
     */
    fun createTrackDelete() {
        tracker.trackView(TrackingEventFactory.viewEvent(UUID.randomUUID().toString(), SCREEN_TRACKING_NAME_DELETE))
    }

    fun createTrackEmptyState() {
        tracker.trackView(TrackingEventFactory.viewEvent(UUID.randomUUID().toString(), SCREEN_TRACKING_NAME_EMPTY_STATE))
    }

    /**
     * Shares invoicesDeleteResponse with the delete callback, so a deep link passed in reaches the
     * same observer as a delete result.
     */
    fun init(data: DeepLink) {
        invoicesDeleteResponse.postValue(data)
    }

    /**
     * No-op until one of clickPay, patch or fetchInvoices has stored an action.
     */
    fun retry() {
        action?.invoke()
    }

    private fun getTrackingInfo() = TrackingInfo(SCREEN_TRACKING_NAME)

    /**
     * Tracking runs once, outside the stored lambda, so retry() repeats the payment request
     * without tracking it again.
     */
    @SuppressLint("CheckResult")
    fun clickPay(item: DebtsItem) {
        trackingPayHelper.trackPay(tracker, SCREEN_TRACKING_NAME, item)
        action = { invokeClickPay(item) }
        action?.invoke()
    }

    fun patch(debt: DebtsItem) {
        action = { invokePatch(debt) }
        action?.invoke()
    }

    private fun fetchInvoices() {
        action = { invokeFetchInvoices() }
        action?.invoke()
    }

    private fun invokePatch(item: DebtsItem) {
        setViewStateAsLoading()
        // Sends the debt's id. The response is delivered to invoicesDeleteResponse by
        // InvoicesDeleteCallback.
        homeService.getInvoiceDeepLink(item.id).enqueue(InvoicesDeleteCallback())
    }

    private fun invokeFetchInvoices() {
        setViewStateAsLoading()
        // A Retrofit Call can be executed only once. Enqueuing a clone gives each fetch or retry a
        // fresh call even if getInvoices() hands back the same instance.
        homeService.getInvoices().clone().enqueue(FetchInvoicesCallback())
    }

    private fun invokeClickPay(item: DebtsItem) {
        Log.debug(TAG, payStrategy.getDebtTitle(item))
        PostUtilityRequest(
            serviceLocator.createBillPaymentsDetailApi(),
            payStrategy.createFlowFromDebt(item),
            item.requiredData ?: ArrayList(),
            this,
            getTrackingInfo()
        ).executeRequest()
        // Loading is set only after executeRequest() returns, unlike the other two operations,
        // which set it before the request.
        setViewStateAsLoading()
    }

    /**
     * A null homeData or setupScreen counts as not in delete mode.
     */
    private fun isDeleteMode(): Boolean {
        return SetupScreen.DELETE == homeData.value?.setupScreen
    }

    /**
     * The data is posted even when null. deleteMode and singleMenu are posted only for a DELETE
     * setup, and singleMenu only when a menu exists.
     */
    private fun setupDataAndDeleteMode(data: InvoicesScreenInfo?) {
        mutableHomeData.postValue(data)
        if (data != null && SetupScreen.DELETE == data.setupScreen) {
            deleteMode.postValue(data)
            if (data.menu != null) {
                singleMenu.postValue(data.menu)
            }
        }
    }

    /**
     * Inner class, so it can update this view model's LiveData. The success body is cast to
     * InvoicesScreenInfo? and passed through the same setup path as deep-link data.
     */
    internal inner class FetchInvoicesCallback : ApiCallback(getTrackingInfo()) {
        override fun <T : Any?> handleSuccess(call: Call<T>, response: Response<T>) {
            setupDataAndDeleteMode(response.body() as InvoicesScreenInfo?)
        }

        override fun handleError(response: ErrorResponse) {
            Log.error(TAG, response.code)
            setViewStateAsError(response.code)
        }
    }

    internal inner class InvoicesDeleteCallback : ApiCallback(getTrackingInfo()) {
        override fun <T : Any?> handleSuccess(call: Call<T>, response: Response<T>) {
            invoicesDeleteResponse.postValue(response.body())
        }

        override fun handleError(response: ErrorResponse) {
            Log.error(TAG, response.code)
            setViewStateAsError(response.code)
        }
    }

    /**
     * Takes its arguments in a different order from the view model's constructor and reorders them
     * in create.
     */
    class InvoicesViewModelFactory(private val payStrategy: PayStrategy,
                                   private val homeService: HomeApi,
                                   private val viewTimeMeasure: ElapsedTimer,
                                   private val tracker: Tracker,
                                   private val trackingPayHelper: HomeTracker,
                                   private val serviceLocator: BillPaymentsDependencies) : ViewModelFactory2 {

        override fun getViewModelClass(): Class<*> {
            return InvoicesViewModel::class.java
        }

        /**
         * modelClass is ignored: every call builds a new InvoicesViewModel and casts it unchecked
         * to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return InvoicesViewModel(payStrategy, homeService, tracker, trackingPayHelper, serviceLocator, viewTimeMeasure) as T
        }
    }
}
