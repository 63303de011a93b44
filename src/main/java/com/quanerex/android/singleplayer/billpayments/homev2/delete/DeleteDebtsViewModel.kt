/*
 * Drives the delete-debts screen through LiveData streams that the activity observes. fetchData
 * publishes supplied screen info, and the click handlers turn user actions into tracking events
 * plus deep links, menus or a selected debt. The selected debt is shared state: clickDeleteItem
 * must run before clickPopUpButton("delete"), which sends the request through homeService.
 * DeleteCallback then posts the response body or moves the view to an error state. The request is
 * kept in action so retry can replay it.
 */
package com.quanerex.android.singleplayer.billpayments.homev2.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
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
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingEventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import java.util.UUID
import retrofit2.Call
import retrofit2.Response

class DeleteDebtsViewModel(
    private val payStrategy: PayStrategy,
    private val homeService: HomeApi,
    private val tracker: Tracker,
    viewTimeMeasure: ElapsedTimer
) : AbstractBarcodeViewModel(viewTimeMeasure, tracker, SCREEN_TRACKING_NAME) {

    val launcherDeepLink = MutableLiveData<String?>()
    val debtsItem = MutableLiveData<DebtsItem>()
    /**
     * Carries the raw body of the getInvoiceDeepLink response, which may be null, posted by
     * DeleteCallback.
     */
    val invoicesDeleteResponse = MutableLiveData<Any?>()
    val popUpMenuButtonClickCancel = MutableLiveData<MenuScreenInfo?>()
    val deleteMode = MutableLiveData<InvoicesScreenInfo?>()
    val singleMenu = MutableLiveData<MenuScreenInfo>()

    /**
     * The view state turns to loading first; with a null argument nothing else is posted, so the
     * screen stays loading.
     */
    fun fetchData(invoicesScreenInfoFromDeeplink: InvoicesScreenInfo? = null) {
        setViewStateAsLoading()
        setupDataAndDeleteMode(invoicesScreenInfoFromDeeplink)
    }

    /**
     * The same object goes to homeDataSource and deleteMode, and singleMenu gets a value only when
     * a menu exists. Because postValue delivers later on the main thread, homeData.value is not
     * updated by the time this returns.
     */
    private fun setupDataAndDeleteMode(invoicesScreenInfo: InvoicesScreenInfo?) {
        invoicesScreenInfo?.run {
            homeDataSource.postValue(this)
            deleteMode.postValue(this)
            menu?.run {
                singleMenu.postValue(this)
            }
        }
    }

    fun clickButton(id: String, deepLink: String) {
        createClickButtonEvent(id)
        launcherDeepLink.value = deepLink
    }

    /**
     * Uses the secondary button of optionDelete and does nothing if any link in that chain is
     * null. It tracks the button id, then in delete mode opens the button's deep link; otherwise
     * it posts the home menu back.
     */
    fun clickButtonCancel() {
        homeData.value?.run {
            optionDelete?.run {
                buttonSecondary?.run {
                    clickButtonDelete(id)
                    if (isDeleteMode()) {
                        launcherDeepLink.postValue(deepLink)
                    } else {
                        popUpMenuButtonClickCancel.postValue(menu)
                    }
                }
            }
        }
    }

    fun clickButtonDelete(id: String) {
        createTrackDeleteEvent(id)
    }

    fun clickDeleteItem(debt: DebtsItem) {
        debtsItem.value = debt
    }

    /**
     * "delete" needs debtsItem set by clickDeleteItem, otherwise the !! throws. "cancel" acts only
     * outside delete mode, and any other id is ignored.
     */
    fun clickPopUpButton(id: String) {
        when {
            id == "delete" -> {
                debtsItem.value!!.run {
                    patch(this)
                    createTrackDeleteEvent(this)
                }
            }
            id == "cancel" -> if (!isDeleteMode()) {
                popUpMenuButtonClickCancel.postValue(homeData.value?.menu)

                createTrackDeleteEvent(id)
            }
        }
    }

    fun clickMenuItem(deepLink: String) {
        launcherDeepLink.value = deepLink
    }

    /**
     * Tracks the first menu item's id when it has one, then emits its deep link; an empty items
     * list makes first() throw.
     */
    fun clickSingleMenuItem() {
        homeData.value?.run {
            menu?.run {
                items?.run {
                    first()?.also {
                        it.id?.run {
                            tracker.trackEvent(EventFactory.screenEvent(SCREEN_TRACKING_NAME, this))
                        }
                        launcherDeepLink.value = it.deepLink
                    }
                }
            }
        }
    }

    /**
     * The request is stored as action, so retry resends it for the same debt; loading is set
     * before each enqueue.
     */
    fun patch(debt: DebtsItem) {
        action = {
            setViewStateAsLoading()
            homeService.getInvoiceDeepLink(debt.id).enqueue(DeleteCallback())
        }
        action!!.invoke()
    }

    /**
     * Does nothing until patch has run once.
     */
    fun retry() {
        action?.invoke()
    }

    fun createTrackDeepLinkSubscription(item: DebtsItem) {
        // The session id is refreshed before it is read, so each event carries a new session.
        tracker.refreshSessionId()
        val sessionId = tracker.sessionId
        val data: Map<String, Any?> = mapOf(
            Pair("session_id", sessionId),
            Pair("entity", item.label)
        )
        tracker.trackEvent(EventFactory.screenEventWithData("invoices", "subscription", data))
    }

    fun createTrackDelete() {
        // A fresh random UUID is generated for every view event.
        tracker.trackView(TrackingEventFactory.viewEvent(UUID.randomUUID().toString(), SCREEN_TRACKING_NAME_DELETE))
    }

    fun createTrackEmptyState() {
        tracker.trackView(
            TrackingEventFactory.viewEvent(
                UUID.randomUUID().toString(),
                SCREEN_TRACKING_NAME_EMPTY_STATE
            )
        )
    }

    /**
     * False while homeData has no value yet.
     */
    private fun isDeleteMode(): Boolean = SetupScreen.DELETE == homeData.value?.setupScreen

    private fun createClickButtonEvent(label: String) {
        tracker.trackEvent(EventFactory.screenEvent(SCREEN_TRACKING_NAME, label))
    }

    private fun getTrackingInfo(): TrackingInfo {
        return TrackingInfo(SCREEN_TRACKING_NAME)
    }

    /**
     * Item-level event with session, id and label, unlike the overload below, which sends only a
     * label.
     */
    private fun createTrackDeleteEvent(debtsItem: DebtsItem) {
        tracker.refreshSessionId()
        val sessionId = tracker.sessionId
        val data: Map<String, Any?> = mapOf(
            Pair("session_id", sessionId),
            Pair("item", debtsItem.id),
            Pair("entity", debtsItem.label)
        )
        tracker.trackEvent(EventFactory.screenEventWithData(SCREEN_TRACKING_NAME_DELETE, "item", data))
    }

    private fun createTrackDeleteEvent(id: String) {
        tracker.trackEvent(EventFactory.screenEvent(SCREEN_TRACKING_NAME_DELETE, id))
    }

    companion object {
        private const val SCREEN_TRACKING_NAME = "invoices"

        private const val SCREEN_TRACKING_NAME_DELETE = "invoices/delete"

        private const val SCREEN_TRACKING_NAME_EMPTY_STATE = "invoices/empty_state"
        private const val TAG = "DeleteDebtsViewModel"
    }

    /**
     * The constructor takes tracker last, but create passes it before viewTimeMeasure to match
     * DeleteDebtsViewModel's parameter order. modelClass is ignored.
     */
    class DeleteDebtsViewModelFactory(
        private val payStrategy: PayStrategy,
        private val homeService: HomeApi,
        private val viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker
    ) : ViewModelFactory2 {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            DeleteDebtsViewModel(payStrategy, homeService, tracker, viewTimeMeasure) as T

        override fun getViewModelClass(): Class<*> {
            return DeleteDebtsViewModel::class.java
        }
    }

    /**
     * Null until patch first runs.
     */
    private var action: (() -> Any?)? = null

    /**
     * Mutable backing source; homeData exposes it read-only.
     */
    private val homeDataSource = MutableLiveData<InvoicesScreenInfo>()
    val homeData: LiveData<InvoicesScreenInfo>
        get() = homeDataSource

    /**
     * Inner, so it can post to the outer LiveData and set the outer view state. On error it logs
     * TAG and passes the response code to the error state.
     */
    inner class DeleteCallback : ApiCallback(getTrackingInfo()) {

        override fun handleSuccess(call: Call<*>, response: Response<*>) {
            invoicesDeleteResponse.postValue(response.body())
        }

        override fun handleError(response: ErrorResponse) {
            Log.error(TAG)
            setViewStateAsError(response.code)
        }
    }
}
