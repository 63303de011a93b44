/*
 * Drives the open-amount screen: it publishes one ScreenState2 through a StateFlow and sends
 * tracking events. loadScreenConfig maps the configuration to a ready state or to a
 * required-params error. createOpenAmountRequest builds the request through the use case, and
 * createCheckout hands that request to the checkout handler. The handler reports back through
 * callbacks that update the loading state, emit a deeplink through the inherited mLaunchDeeplink,
 * or set an error state. Every track method swallows any Throwable, so tracking cannot interrupt
 * the screen flow.
 */
package com.quanerex.android.instore.framework.ui.viewmodels

import androidx.lifecycle.viewModelScope
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.instore.core.utils.MeasurableFlowType
import com.quanerex.android.instore.domain.usecase.openamount.OpenAmountQuery
import com.quanerex.android.instore.dtos.OpenAmountRequest
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.framework.melidata.tracks.OpenAmountCalculatorBackTrack
import com.quanerex.android.instore.framework.melidata.tracks.OpenAmountCalculatorTrack
import com.quanerex.android.instore.framework.melidata.tracks.OpenAmountContinueTrack
import com.quanerex.android.instore.framework.melidata.tracks.OpenAmountModalCloseTrack
import com.quanerex.android.instore.framework.melidata.tracks.OpenAmountModalDoneTrack
import com.quanerex.android.instore.framework.melidata.tracks.OpenAmountModalTrack
import com.quanerex.android.instore.framework.melidata.tracks.OpenAmountStartCheckoutTrack
import com.quanerex.android.instore.framework.model.ISIntentParam
import com.quanerex.android.instore.framework.ui.handlers.ISCheckoutHandler
import com.quanerex.android.instore.framework.ui.mappers.AmountScreenMapper
import com.quanerex.android.instore.framework.ui.states.ScreenState2
import com.quanerex.android.instore.framework.ui.viewmodels.base.ISBaseViewModel
import com.quanerex.android.instore.measureflowtime.helpers.MeasureFlowTimeHelper
import com.quanerex.android.instore.models.openamount.ISAmountScreenConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.math.BigDecimal

class ISOpenAmountViewModel(
    private val tracker: TrackSender,
    private val checkoutHandler: ISCheckoutHandler,
    private val measureTimeMediator: MeasureFlowTimeHelper,
    private val createOpenAmountRequestUseCase: OpenAmountQuery
) : ISBaseViewModel() {

    /**
     * Holds the current screen state and starts as Initial. Each setter replaces the whole value,
     * so whichever of the loading, ready or error states was written last is what observers see.
     */
    private val _state: MutableStateFlow<ScreenState2> = MutableStateFlow(ScreenState2.Initial)
    /**
     * Read-only view for the UI, so only this class can change the state.
     */
    val state: StateFlow<ScreenState2> = _state.asStateFlow()

    /**
     * Forwards the flow type to the measuring helper. In this class it is only called from
     * trackContinueEvent.
     */
    private fun trackMeasureTime(flowType: MeasurableFlowType) {
        measureTimeMediator.measureFlow(flowType)
    }

    /**
     * Replaces any current state with Loading2, including a ready or error state. This means a
     * later ready state has to be set again by its own call.
     */
    fun changeLoading(isLoading: Boolean) {
        _state.value = ScreenState2.Loading2(isLoading)
    }

    fun createCheckout(
        openAmountRequest: OpenAmountRequest,
        sessionId: String
    ) {
        // Runs in viewModelScope, so the work belongs to this ViewModel's lifetime rather than to
        // the calling screen.
        viewModelScope.launch {
            // The loading state is set before the handler starts, so the UI shows loading at once.
            // The handler can later turn it off through the isLoading callback.
            changeLoading(true)
            // The callbacks are, in order: loading changes go to changeLoading, a deeplink goes to
            // launchDeeplink, and an error goes to manageError, which replaces the state with
            // ErrorState2.
            checkoutHandler.executeCheckout(
                openAmountRequest,
                sessionId,
                { isLoading -> changeLoading(isLoading) },
                { deeplink -> launchDeeplink(deeplink) },
                ::manageError
            )
        }
    }

    fun createOpenAmountRequest(
        amount: BigDecimal,
        currency: AndesMoneyAmountCurrency,
        storeResponse: StoreResponse,
        itemId: String?
    ): OpenAmountRequest {
        // Passes currency.name as a string, not the currency object, together with the store
        // response and the optional item id. The returned request is what createCheckout expects.
        return createOpenAmountRequestUseCase.createOpenAmountRequest(
            amount,
            currency.name,
            storeResponse,
            itemId
        )
    }

    fun launchDeeplink(deeplink: String) {
        // Publishes the deeplink through the base class's mLaunchDeeplink, always with request
        // code 9000.
        mLaunchDeeplink.value = ISIntentParam(deeplink, requestCode = 9000)
    }

    @Suppress("TooGenericExceptionCaught")
    fun loadScreenConfig(
        screenConfig: ISAmountScreenConfiguration?
    ) {
        // runCatching catches any exception from the mapper. A config the mapper rejects, whether
        // null or incomplete, becomes RequiredParamsError carrying that Throwable instead of
        // crashing the screen.
        runCatching {
            AmountScreenMapper.toAmountScreenConfig(screenConfig)
        }.onSuccess {
            _state.value = ScreenState2.AmountUiScreenReady(it)
        }.onFailure {
            _state.value = ScreenState2.RequiredParamsError(it)
        }
    }

    /**
     * Serves as the error callback for createCheckout and overwrites whatever state was current.
     */
    fun manageError(error: Throwable) {
        _state.value = ScreenState2.ErrorState2(error)
    }

    @Suppress("TooGenericExceptionCaught")
    fun trackBack(trackingInfo: TrackingInfo?) {
        // The empty catch discards any Throwable from tracking, so a tracking failure never
        // reaches the screen code.
        try {
            tracker.track( OpenAmountCalculatorBackTrack(trackingInfo))
        } catch (ex: Throwable) {
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun trackContinueEvent(amount: BigDecimal) {
        try {
            tracker.track( OpenAmountContinueTrack(amount))
            // Runs only if the track call above returned normally. An exception from track skips
            // the time measurement.
            trackMeasureTime(MeasurableFlowType.CALCULATOR_CONTINUE_ACTION)
        } catch (ex: Throwable) {
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun trackFTU() {
        try {
            // Sends the modal view event with no data. Like the other trackers here, its failures
            // are swallowed.
            tracker.track( OpenAmountModalTrack())
        } catch (ex: Throwable) {
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun trackFTUClose() {
        try {
            tracker.track( OpenAmountModalCloseTrack())
        } catch (ex: Throwable) {
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun trackFTUUnderstood() {
        try {
            tracker.track( OpenAmountModalDoneTrack())
        } catch (ex: Throwable) {
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun trackStartCheckout(trackingInfo: TrackingInfo?) {
        try {
            // trackingInfo may be null and is passed through to the track object unchanged.
            tracker.track( OpenAmountStartCheckoutTrack(trackingInfo))
        } catch (ex: Throwable) {
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun trackView(trackingInfo: TrackingInfo?) {
        try {
            tracker.track( OpenAmountCalculatorTrack(trackingInfo))
        } catch (ex: Throwable) {
        }
    }
}
