/*
 * Holds the result screen's state. It publishes the DTO it was built with, handles the two button
 * clicks, and reports navigation needs through LiveData that the activity observes. The primary
 * button either emits the DTO's payment deeplink or fetches a Utility by business, reminder and
 * account ids through ScheduleService, raising the primary loading flag for the request. The
 * secondary button's action type selects a deeplink, a mobile action, or finishing the activity.
 * Each click records a screen event under trackId and stores itself in retry, so a later retry
 * repeats the same call.
 */
package com.quanerex.android.singleplayer.billpayments.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeViewModel
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.home.schedules.ScheduleService
import com.quanerex.android.singleplayer.billpayments.result.dto.ResultScreenDTO
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility
import retrofit2.Call
import retrofit2.Response

class ResultViewModel(
    tracker: Tracker,
    viewTimeMeasure: ElapsedTimer,
    private val trackId: String,
    private val scheduleService: ScheduleService,
    private val resultScreenDTO: ResultScreenDTO?
) : AbstractBarcodeViewModel(viewTimeMeasure, tracker, trackId) {

    private val _components = MutableLiveData<ResultScreenDTO>()
    val getComponents: LiveData<ResultScreenDTO> = _components

    private val _isPrimaryButtonLoading = MutableLiveData<Boolean>()
    val isPrimaryButtonLoading: LiveData<Boolean> = _isPrimaryButtonLoading

    private val _deeplinkLauncher = MutableLiveData<String>()
    val deeplinkLauncher: LiveData<String> = _deeplinkLauncher

    private val _mobileActionLauncher = MutableLiveData<String>()
    val mobileActionLauncher: LiveData<String> = _mobileActionLauncher

    /**
     * Set by pay and onClickButton before they do anything else, so it holds the most recent user
     * action even when that action returns early or fails.
     */
    var retry: (() -> Unit)? = null

    /**
     * Without a DTO, the screen goes to the error state carrying a fixed message code, and no
     * components are posted.
     */
    fun init() = if (resultScreenDTO != null) {
        _components.postValue(resultScreenDTO)
    } else {
        setViewStateAsError(
            ErrorResponse(
                simpleName,
                message = "06"
            )
        )
    }

    fun onClickButton(button: Button) {
        // Captures this button so that retry repeats exactly this click.
        retry = { onClickButton(button) }
        button.id.trackClick()
        // DEEPLINK and MOBILE_ACTION forward the action's target, which may itself be null. A
        // missing action, a null type or any other type finishes the activity.
        when (button.action?.type) {
            ButtonAction.Type.DEEPLINK -> _deeplinkLauncher.postValue(button.action?.target)
            ButtonAction.Type.MOBILE_ACTION -> _mobileActionLauncher.postValue(button.action?.target)
            else -> finishActivity()
        }
    }

    fun pay() {
        retry = ::pay
        // retry is assigned before this check, so retrying when there is no DTO also returns here.
        if (resultScreenDTO == null) return

        resultScreenDTO.buttonPrimary?.id.trackClick()

        // A payment deeplink takes precedence, and the utility lookup runs only when it is absent.
        // A deepLinkPay with a null deepLink posts null, which the activity ignores.
        if (resultScreenDTO.deepLinkPay != null) {
            _deeplinkLauncher.postValue(resultScreenDTO.deepLinkPay?.deepLink)
        } else findUtility(
            resultScreenDTO.businessId,
            resultScreenDTO.reminderId,
            resultScreenDTO.accountId
        )
    }

    private fun findUtility(businessId: String?, reminderId: Int?, accountId: Int?) {
        // Raised before the request is queued. handleError lowers it again.
        _isPrimaryButtonLoading.postValue(true)
        scheduleService.getUtilityWithReminder(businessId, reminderId, accountId)
            .enqueue(UtilityCallback())
    }

    /**
     * Null ids are skipped. Otherwise one screen event tagged with trackId and this id is sent.
     */
    private fun String?.trackClick() {
        if (this == null) return
        tracker.track(
            EventFactory.screenEvent(
                trackId,
                this
            )
        )
    }

    inner class UtilityCallback : ApiCallback(TrackingInfo(trackId)) {
        override fun handleSuccess(call: Call<*>?, response: Response<*>?) {
            // A missing response or body returns without calling utilityReady. The body is cast to
            // Utility, which throws if it has any other type.
            val utility = response
                ?.body()
                .let { it as Utility? }
                ?: return

            utilityReady(utility)
        }

        override fun handleError(errorResponse: ErrorResponse) {
            _isPrimaryButtonLoading.postValue(false)
            setViewStateAsError(errorResponse)
        }
    }

    class Factory(
        private val viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker,
        private val trackId: String,
        private val scheduleService: ScheduleService,
        private val resultScreenDTO: ResultScreenDTO?
    ) : ViewModelFactory2 {
        override fun getViewModelClass() = ResultViewModel::class.java

        /**
         * The requested modelClass is ignored and a ResultViewModel is always returned, so the
         * cast is unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ResultViewModel(
            tracker,
            viewTimeMeasure,
            trackId,
            scheduleService,
            resultScreenDTO
        ) as T
    }
}
