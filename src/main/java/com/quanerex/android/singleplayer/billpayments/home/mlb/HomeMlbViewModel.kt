/*
 * Loads the home screen data and turns it into LiveData for the view. fetchHome stores a lambda
 * that calls onPaymentCancelled and then enqueues the home request, so retryFetchHome can replay
 * the same request. A successful body goes into homeState, which the other methods read to build
 * reminders, the info-hour dialog parameter and button deep links. Failures are logged and passed
 * to showError with their status code. The nested factory builds the view model from its service,
 * tracker and timing dependencies.
 */
package com.quanerex.android.singleplayer.billpayments.home.mlb

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.ScreenEvent
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.ViewTimeMeasure
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.common.network.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.network.ApiError
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.dialog.infohour.InfoHourDialogQueryParam
import com.quanerex.android.singleplayer.billpayments.home.HomeService
import com.quanerex.android.singleplayer.billpayments.home.dto.RecurrentReminderItem
import com.quanerex.android.singleplayer.billpayments.home.mlb.dto.HomeMlb
import com.quanerex.android.singleplayer.billpayments.utility.PaymentCallback
import retrofit2.Call
import retrofit2.Response

class HomeMlbViewModel(
    private val homeService: HomeService,
    private val tracker: Tracker,
    viewTimeMeasure: ViewTimeMeasure) : AbstractBarcodeViewModel(viewTimeMeasure, tracker, "home"), PaymentCallback {

    /**
     * Every other method reads this value, so before the first successful fetch they see null and
     * return an empty list or publish null.
     */
    private val homeState = MutableLiveData<HomeMlb>()
    private val reminders = MutableLiveData<ArrayList<RecurrentReminderItem>>()
    private val infoHourQueryParam = MutableLiveData<InfoHourDialogQueryParam>()
    private val buttonDeepLink = MutableLiveData<String>()

    // Last fetch request, kept so it can be retried
    private var fetchHomeAction: (() -> Any)? = null

    fun fetchHome() {
        // Until fetchHome has run once, the action is null and retryFetchHome does nothing.
        fetchHomeAction = {
            onPaymentCancelled()
            homeService.getHomeMLB().enqueue(object : ApiCallback<HomeMlb>(ScreenEvent("home")) {
                override fun onSuccess(call: Call<HomeMlb>, response: Response<HomeMlb>) {
                    // postValue hands the body to the main thread later, so homeState.value may
                    // still hold the old body right after this call; a null body is posted as is.
                    homeState.postValue(response.body())
                }

                override fun onError(apiError: ApiError) {
                    Log.error(TAG, "Failed to fetch data, status code: ${apiError.statusCode}")
                    this@HomeMlbViewModel.showError(apiError.statusCode)
                }
            })
        }

        fetchHomeAction?.invoke()
    }

    fun retryFetchHome() {
        fetchHomeAction?.invoke()
    }

    fun getHomeState() = homeState as LiveData<HomeMlb>

    fun getInfoHourQueryParamLiveData() = infoHourQueryParam

    fun getButtonDeepLinkLiveData() = buttonDeepLink as LiveData<String>

    fun getRemindersLiveData() = reminders

    /**
     * Returns a new list, capped at reminderLimit. With 5 results, the copied list is cleared and
     * indices 0 to 2 are read again from homeState, giving three items. With 2 results, both are
     * returned unchanged.
     */
    fun getRecurrentReminders(): ArrayList<RecurrentReminderItem> {
        val remindersToShow = arrayListOf<RecurrentReminderItem>()
        homeState.value?.run {
            invoices?.run {
                results?.run {
                    remindersToShow.addAll(this)
                }
            }
        }
        // Only the first reminders are shown on the home screen
        val reminderLimit = 3
        if (remindersToShow.size > reminderLimit) {
            remindersToShow.clear()
            for (i in 0 until reminderLimit) {
                homeState.value?.invoices?.results?.get(i)?.let { remindersToShow.add(it) }
            }
        }
        return remindersToShow
    }

    fun onInfoHourClicked() {
        tracker.track(infoHourTrackingEvent())
        // Publishes null when no home data has loaded or it has no info-hour entry.
        infoHourQueryParam.value = homeState.value?.infoPayHour
    }

    fun onPrimaryButtonClicked() {
        tracker.track(primaryButtonTrackingEvent())
        // The tracking call before this line needs a loaded primary button, because
        // primaryButtonTrackingEvent uses !! on it and throws otherwise.
        buttonDeepLink.value = homeState.value?.buttonPrimary?.deepLink
    }

    fun onSecondaryButtonClicked() {
        tracker.track(secondaryButtonTrackingEvent())
        buttonDeepLink.value = homeState.value?.buttonSecondary?.deepLink
    }

    fun refreshReminders() {
        // Unlike getRecurrentReminders, this publishes the full results list without the
        // three-item cap.
        reminders.value = homeState.value?.invoices?.results
    }

    private fun infoHourTrackingEvent() = EventFactory.createEvent("home", "info_hour")

    private fun primaryButtonTrackingEvent() = EventFactory.createEvent("home", homeState.value?.buttonPrimary!!.label)

    private fun secondaryButtonTrackingEvent() = EventFactory.createEvent("home", homeState.value?.buttonSecondary!!.label)

    class HomeMlbViewModelFactory(
        private val homeService: HomeService,
        private val viewTimeMeasure: ViewTimeMeasure,
        private val tracker: Tracker) : ViewModelFactory2<HomeMlbViewModel> {
        // modelClass is ignored, and this always builds a HomeMlbViewModel. The tracker is passed
        // before viewTimeMeasure to match the view model's parameter order.
        override fun <T : ViewModel> create(modelClass: Class<T>) = HomeMlbViewModel(homeService, tracker, viewTimeMeasure) as T

        override fun getViewModelClass() = HomeMlbViewModel::class.java
    }

    companion object {
        private val TAG = HomeMlbViewModel::class.java.simpleName
    }
}
