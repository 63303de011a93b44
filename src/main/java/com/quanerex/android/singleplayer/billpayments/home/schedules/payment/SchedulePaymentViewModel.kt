/*
 * Drives the schedule-payment screen: it takes a PaymentScheduleScreen either as given or, when
 * marked external, fetched from ScheduleService, and publishes results through LiveData fields.
 * pay() picks one of three paths: create a PIX payout, post the screen's prebuilt deep link, or
 * fetch a Utility. Each network request is stored as a closure in command before it runs, so
 * retry() repeats the most recent one. The nested callbacks post successful bodies back into this
 * model or set the error view state with the response code. Button events go to the tracker under
 * the screen tracking name.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.barcode.manualinput.viewmodelstrategy.InputStrategy
import com.quanerex.android.singleplayer.billpayments.common.configuration.SiteIdProvider
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.dto.SimpleScreen
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.home.schedules.ScheduleService
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.AdditionalInfo
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.PaymentScheduleScreen
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.PostPixBody
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility

import retrofit2.Call
import retrofit2.Response

/**
 * The timer, tracker and screen tracking name go up to AbstractBarcodeViewModel, and the same
 * tracker is also kept here for button events.
 */
class SchedulePaymentViewModel(
    private val scheduleService: ScheduleService,
    private val strategy: InputStrategy,
    private val tracker: Tracker,
    viewTimeMeasure: ElapsedTimer,
    private val authenticationDelegate: SiteIdProvider
) : AbstractBarcodeViewModel(viewTimeMeasure, tracker, SCREEN_TRACKING_NAME) {

    /**
     * Holds the same dependencies so it can build a fresh view model on each create call.
     */
    class Factory(
        private val scheduleService: ScheduleService,
        private val viewTimeMeasure: ElapsedTimer,
        private val strategy: InputStrategy,
        private val tracker: Tracker,
        private val authenticationDelegate: SiteIdProvider
    ) : ViewModelFactory2 {
        override fun getViewModelClass(): Class<out ViewModel> = SchedulePaymentViewModel::class.java

        /**
         * create ignores modelClass, so the unchecked cast only holds when T is
         * SchedulePaymentViewModel or one of its supertypes.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SchedulePaymentViewModel(
            scheduleService,
            strategy,
            tracker,
            viewTimeMeasure,
            authenticationDelegate
        ) as T
    }

    /**
     * Fed by pay, clickButton(Button) and DeepLinkCallback.
     */
    val deepLinkResponse = MutableLiveData<DeepLink>()
    val paymentScheduleScreen = MutableLiveData<PaymentScheduleScreen>()
    val businessDay = MutableLiveData<Any>()
    val additionalInfo = MutableLiveData<AdditionalInfo>()
    val message = MutableLiveData<SimpleScreen>()
    val radioButtonPaySelected = MutableLiveData<Any>()
    val radioButtonPayDisabled = MutableLiveData<Any>()
    val textButtonSave = MutableLiveData<Any>()
    val radioButtonScheduleSelected = MutableLiveData<Any>()
    val radioButtonScheduleDisabled = MutableLiveData<Any>()
    val textScheduleDate = MutableLiveData<Any>()
    /**
     * Set to true when a utility lookup starts and exposed read-only through
     * isSecondaryButtonLoading.
     */
    private val _isSecondaryButtonLoading = MutableLiveData<Boolean>()

    // Last request that was started, so retry() can run it again.
    private var command: (() -> Any)? = null

    companion object {
        private const val TAG = "SchedulePaymentViewModel"
        private const val SCREEN_TRACKING_NAME = "schedule_payment/create"
        private const val PIX = "PIX"
        private const val UTILITY = "UTILITY"
        private const val TRACK_PIX = "pix/"
    }

    /**
     * Sends the businessId, the comment and the device profile id, using an empty id when
     * AuthenticationFacade returns null; the reply arrives as a DeepLink.
     */
    private fun createPayout(businessId: String, comment: String) {
        // The closure captures businessId and comment, so retry() resends the same payout.
        command = {
            setViewStateAsLoading()
            val deviceProfileId = AuthenticationFacade.getDeviceProfileId() ?: ""
            scheduleService.createPixPayout(PostPixBody(businessId, comment, deviceProfileId))
                .enqueue(DeepLinkCallback(this, TrackingInfo(SCREEN_TRACKING_NAME)))
        }
        command?.invoke()
    }

    /**
     * Fetches the full screen for a businessId and flow, and the result replaces
     * paymentScheduleScreen.
     */
    private fun findScreenReviewData(businessId: String, flow: String) {
        command = {
            setViewStateAsLoading()
            scheduleService.getPaymentScheduleScreen(businessId, flow)
                .enqueue(ScheduleScreenCallback(this, TrackingInfo(SCREEN_TRACKING_NAME)))
        }
        command?.invoke()
    }

    /**
     * Signals loading through the secondary-button flag instead of setViewStateAsLoading.
     */
    private fun findUtility(businessId: String, reminderId: Int?, accountId: Int?) {
        command = {
            _isSecondaryButtonLoading.value = true
            scheduleService.getUtility(businessId, reminderId, accountId)
                .enqueue(UtilityCallback(this, TrackingInfo(SCREEN_TRACKING_NAME)))
        }
        command?.invoke()
    }

    class ScheduleScreenCallback constructor(
        private val model: SchedulePaymentViewModel,
        trackingInfo: TrackingInfo
    ) : ApiCallback<PaymentScheduleScreen>(trackingInfo) {

        override fun handleSuccess(
            call: Call<PaymentScheduleScreen>,
            response: Response<PaymentScheduleScreen>
        ) {
            // The body is posted even when it is null; postValue lets this run from the callback's
            // thread.
            model.paymentScheduleScreen.postValue(response.body())
        }

        override fun handleError(response: ErrorResponse) {
            // All three error handlers react the same way, turning the response code into the
            // error view state.
            val tag = TAG
            model.setViewStateAsError(response.code)
        }
    }

    class UtilityCallback constructor(
        private val model: SchedulePaymentViewModel,
        trackingInfo: TrackingInfo
    ) : ApiCallback<Utility>(trackingInfo) {

        /**
         * Only a non-null body reaches utilityReady; an empty success body is dropped silently.
         */
        override fun handleSuccess(call: Call<Utility>, response: Response<Utility>) {
            response.body()?.let {
                model.utilityReady(it)
            }
        }

        override fun handleError(response: ErrorResponse) {
            val tag = TAG
            model.setViewStateAsError(response.code)
        }
    }

    class DeepLinkCallback constructor(
        private val model: SchedulePaymentViewModel,
        trackingInfo: TrackingInfo
    ) : ApiCallback<DeepLink>(trackingInfo) {

        override fun handleSuccess(call: Call<DeepLink>, response: Response<DeepLink>) {
            model.deepLinkResponse.postValue(response.body())
        }

        override fun handleError(response: ErrorResponse) {
            val tag = TAG
            model.setViewStateAsError(response.code)
        }
    }

    /**
     * super.clickBack() runs in every case and its result is ignored. If no screen is loaded yet,
     * or its back button has no action, this returns true. Otherwise it runs the button action and
     * returns false.
     */
    override fun clickBack(): Boolean {
        super.clickBack()
        val buttonBack = paymentScheduleScreen.value?.buttonBack
        return if (buttonBack?.action == null) {
            true
        } else {
            runButtonAction(buttonBack)
            false
        }
    }

    /**
     * Does nothing until one of the three requests has been started.
     */
    fun retry() {
        command?.invoke()
    }

    /**
     * The flow "PIX" with scheduleEnable true tracks "pix/" plus the secondary id, e.g. "pix/pay",
     * or "pix/null" for a null id, and then creates a payout. The flow "UTILITY", or any flow with
     * scheduleEnable false, tracks the plain id and then posts deepLinkPay if present, or else
     * fetches the utility. Any other flow with scheduleEnable true does nothing.
     */
    fun pay(payment: PaymentScheduleScreen, comment: String) {
        if (payment.flow != UTILITY && payment.scheduleEnable) {
            if (payment.flow == PIX) {
                clickButton(TRACK_PIX + payment.buttonSecondary?.id)
                createPayout(payment.businessId, comment)
            }
        } else {
            clickButton(payment.buttonSecondary?.id)
            if ((payment.deepLinkPay != null)) {
                deepLinkResponse.postValue(payment.deepLinkPay)
            } else {
                findUtility(payment.businessId, payment.reminderId, payment.accountId)
            }
        }
    }

    val isSecondaryButtonLoading: LiveData<Boolean>
        get() = _isSecondaryButtonLoading

    /**
     * A null id skips tracking.
     */
    fun clickButton(id: String?) {
        if (id != null) {
            tracker.track(EventFactory.screenEvent(SCREEN_TRACKING_NAME, id))
        }
    }

    /**
     * Tracks every click, but only posts navigation when the button carries a deepLink, keeping
     * its remove-from-stack flag.
     */
    fun clickButton(btn: Button) {
        tracker.track(EventFactory.screenEvent(SCREEN_TRACKING_NAME, btn.id))
        btn.deepLink?.let { DeepLink(it, btn.isRemoveFromStack()).also { link -> deepLinkResponse.postValue(link) } }
    }

    /**
     * A null info leaves the current value in place instead of clearing it.
     */
    fun verifyAdditionalInfo(info: AdditionalInfo?) {
        if (info == null) return
        additionalInfo.postValue(info)
    }

    /**
     * A null message leaves the current value in place.
     */
    fun verifyMessage(discountMessage: SimpleScreen?) {
        if (discountMessage == null) return
        message.postValue(discountMessage)
    }

    /**
     * Cleaning is entirely up to the injected InputStrategy.
     */
    fun formatDetailDescription(description: String): String {
        return strategy.cleanText(description)
    }

    /**
     * An external screen triggers a fetch by its businessId and flow, and any other non-null
     * screen is shown as given. A null screen does nothing, so paymentScheduleScreen stays empty.
     */
    fun init(screen: PaymentScheduleScreen?) {
        if (screen != null && screen.external) {
            findScreenReviewData(screen.businessId, screen.flow)
        } else if (screen != null) {
            paymentScheduleScreen.postValue(screen)
        }
    }
}
