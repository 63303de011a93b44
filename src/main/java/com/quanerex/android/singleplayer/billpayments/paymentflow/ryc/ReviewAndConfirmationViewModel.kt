/*
 * Holds review-and-confirm screen state and turns input into LiveData events for the UI to
 * observe. init sends the screen data to either the schedule stream or the common stream. Button
 * clicks are tracked by button id, then routed by action type to a launcher stream, and FAQ links
 * reuse the deeplink stream. Every post uses postValue, and tracking uses the base class's tracker
 * and tracking data.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.ryc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction
import com.quanerex.android.singleplayer.billpayments.common.mvvm.AbstractBaseViewModel
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto.ReviewAndConfirmScheduleData
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto.ReviewAndConfirmScreenDTO
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingData2
import com.mercadopago.android.px.model.PaymentData
import com.mercadopago.android.px.model.PaymentTypes

class ReviewAndConfirmationViewModel(
    tracker: Tracker,
    trackingData: TrackingData2
) : AbstractBaseViewModel(tracker, trackingData) {

    /**
     * Each init call posts the screen to at most one of these two streams, so the UI shows either
     * the common layout or the schedule layout.
     */
    private val _commonView = MutableLiveData<ReviewAndConfirmScreenDTO>()
    private val _scheduleView = MutableLiveData<ReviewAndConfirmScreenDTO>()
    val getCommonView: LiveData<ReviewAndConfirmScreenDTO> = _commonView
    val getScheduleView: LiveData<ReviewAndConfirmScreenDTO> = _scheduleView

    /**
     * Typed as Any because it carries a whole Button from onClickButton or a plain String from
     * onClickFaq.
     */
    private val _deeplinkLauncher = MutableLiveData<Any>()
    val deeplinkLauncher: LiveData<Any> = _deeplinkLauncher

    private val _mobileActionLauncher = MutableLiveData<Any>()
    val mobileActionLauncher: LiveData<Any> = _mobileActionLauncher

    private val _changePaymentMethod = MutableLiveData<Any>()
    val changePaymentMethod: LiveData<Any> = _changePaymentMethod

    private val _pushForResult = MutableLiveData<Any>()
    val pushForResult: LiveData<Any> = _pushForResult

    /**
     * Returns false for a null list, an empty list, or entries whose paymentMethod is null.
     */
    private fun hasAccountMoneyPaymentMethod(paymentMethods: List<PaymentData>?): Boolean {
        return paymentMethods?.any { it.paymentMethod?.paymentTypeId == PaymentTypes.ACCOUNT_MONEY } ?: false
    }

    /**
     * A null scheduleData or an empty start date both give false.
     */
    private fun hasStartWithScheduleDate(scheduleData: ReviewAndConfirmScheduleData?): Boolean {
        return !scheduleData?.startWithScheduleDate.isNullOrEmpty()
    }

    fun init(reviewAndConfirmScreen: ReviewAndConfirmScreenDTO?, scheduleData: ReviewAndConfirmScheduleData?, paymentMethods: List<PaymentData>?) {

        // A null screen posts nothing to either stream.
        reviewAndConfirmScreen?.let { screen ->

            val hasScheduleDate = hasStartWithScheduleDate(scheduleData)
            val hasAccountMoney = hasAccountMoneyPaymentMethod(paymentMethods)

            // The schedule layout needs both a start date and account money among the payment options
            when {
                // For example, a non-empty start date with paymentMethods null still goes to the
                // common view.
                hasScheduleDate && hasAccountMoney -> _scheduleView.postValue(screen)
                else -> _commonView.postValue(screen)
            }
        }
    }

    fun onClickButton(button: Button) {
        val action = button.action
        val buttonId = button.id
        // Tracking runs before dispatch, for every click, even with a null or unknown action.
        trackEvent(buttonId)
        // A null action or any other type falls through to the payment-method change, which posts
        // Unit as a bare signal.
        when (action?.type) {
            // Unlike the next two branches, this posts the whole button rather than only the
            // action target.
            ButtonAction.Type.DEEPLINK -> _deeplinkLauncher.postValue(button)
            ButtonAction.Type.MOBILE_ACTION -> _mobileActionLauncher.postValue(action.target)
            ButtonAction.Type.PUSH_FOR_RESULT -> _pushForResult.postValue(action.target)
            else -> _changePaymentMethod.postValue(Unit)
        }
    }

    fun onClickFaq(deeplink: String?) {
        deeplink?.let { _deeplinkLauncher.postValue(it) }
    }

    fun trackEvent(id: String) {
        tracker.trackEvent(trackingData.trackView, id, trackingData.params)
    }

    override fun trackView() {
        tracker.trackView(trackingData.trackView, trackingData.params)
    }
}
