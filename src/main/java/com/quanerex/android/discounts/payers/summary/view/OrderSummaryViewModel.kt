/*
 * Loads an order summary through the interactor, splits the result across LiveData streams for the
 * view, and keeps the tracking path, event data and tip options from the last successful load for
 * later analytics events. Calls follow a set order: loadPage shows the skeleton, and onSuccess
 * fills the streams and the tracking state before sending the view event. Tip selection and the
 * tracking calls read that stored state. Before a successful load they fall back to fixed
 * "/proximity/delivery/order_summary" paths, and tip selection does nothing.
 */
package com.quanerex.android.discounts.payers.summary.view

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.discounts.payers.commons.delegate.ApiErrorDelegate
import com.quanerex.android.discounts.payers.commons.delegate.DefaultErrorHandler
import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModel
import com.quanerex.android.discounts.payers.commons.view.ui.SnackbarMessage
import com.quanerex.android.discounts.payers.home.domain.models.items.headband_banner.HeadbandBannerItem
import com.quanerex.android.discounts.payers.summary.domain.error.CustomFallBackError
import com.quanerex.android.discounts.payers.summary.domain.model.OrderSummaryModel
import com.quanerex.android.discounts.payers.summary.domain.model.callback.ResultData
import com.quanerex.android.discounts.payers.summary.domain.model.customRow.CustomRowOptionsContent
import com.quanerex.android.discounts.payers.summary.domain.model.message.Message
import com.quanerex.android.discounts.payers.summary.domain.model.tracking.TipSelectedTracking
import com.quanerex.android.discounts.payers.summary.interactor.OrderSummaryInteractor
import com.quanerex.android.discounts.payers.summary.tracking.OrderSummaryTracker
import kotlinx.coroutines.launch

class OrderSummaryViewModel(
    private val interactor: OrderSummaryInteractor,
    private val orderSummaryTracker: OrderSummaryTracker
) : BaseViewModel(),
    ApiErrorDelegate by DefaultErrorHandler() {

    companion object {
        private const val TIP_QUERY_PARAM = "&tip="
        private const val TIP_SELECTED = "tip_selected"
    }

    /**
     * Written only by setLastTipSelected and copied into eventDataTracking under the
     * "tip_selected" key.
     */
    private var lastTipSelected: TipSelectedTracking? = null
    /**
     * Base path for every tracking call. Null until a load succeeds with tracking data, and each
     * tracking method then uses its hardcoded default path.
     */
    private var pathBE: String? = null
    /**
     * Event data shared by the view event and every later tracking event. It stays null when the
     * result has no tracking or no eventData, so tip selection cannot add to it.
     */
    private var eventDataTracking: MutableMap<String, Any>? = null
    /**
     * Tip options from the last successful load. The positions passed to optionTipSelected index
     * into its items.
     */
    private var listOptionsTip: CustomRowOptionsContent? = null

    private val _title = MutableLiveData<Title>()
    val title: LiveData<Title> = _title

    private val _rows = MutableLiveData<List<ResumeProduct>>()
    val rows: LiveData<List<ResumeProduct>> = _rows

    private val _customRow = MutableLiveData<CustomRow>()
    val customRow: LiveData<CustomRow> = _customRow

    private val _resumeItems = MutableLiveData<List<FooterItem>>()
    val resumeItems: LiveData<List<FooterItem>> = _resumeItems

    private val _footer = MutableLiveData<Footer>()
    val footer: LiveData<Footer> = _footer

    private val _deeplink = MutableLiveData<String>()
    val deeplink: LiveData<String> = _deeplink

    private val _fallbackDeeplink = MutableLiveData<String>()
    val fallbackDeeplink: LiveData<String> = _fallbackDeeplink

    private val _isSkeletonVisible = MutableLiveData<Boolean>()
    val isSkeletonVisible: LiveData<Boolean> = _isSkeletonVisible

    private val _snackbarError = MutableLiveData<SnackbarMessage>()
    val snackbarError: LiveData<SnackbarMessage> = _snackbarError

    private val _message = MutableLiveData<Message>()
    val message: LiveData<Message> = _message

    private val _isTooltipVisible = MutableLiveData<Boolean>()
    val isTooltipVisible: LiveData<Boolean> = _isTooltipVisible

    private val _resultData = MutableLiveData<ResultData>()
    val resultData: LiveData<ResultData> = _resultData

    private val _headbandBannerData = MutableLiveData<HeadbandBannerItem>()
    val headbandBannerData: LiveData<HeadbandBannerItem> = _headbandBannerData

    /**
     * A CustomFallBackError hides the skeleton and emits its redirect URL only when that URL is
     * non-null and non-empty. Any other error becomes a snackbar from the delegated
     * handleApiError, which carries retryAction.
     */
    private fun onError(
        error: Throwable,
        retryAction: () -> Unit
    ) {
        if (error is CustomFallBackError) {
            _isSkeletonVisible.value = false
            error.redirectUrl?.takeIf {
                it.isNotEmpty()
            }?.let {
                _fallbackDeeplink.value = it
            }
        } else {
            _snackbarError.value = handleApiError(error, retryAction)
        }
    }

    /**
     * The tracking state is stored before trackView, so the view event uses this load's path and
     * data.
     */
    private fun onSuccess(result: OrderSummaryModel) {
        _isSkeletonVisible.value = false
        _title.value = result.title()
        _footer.value = result.footer()
        _resumeItems.value = result.footer().items()
        listOptionsTip = result.customRow().options()?.content()
        pathBE = result.tracking()?.path
        // toMutableMap makes a separate copy, so later tip selection adds keys without changing
        // the result's own map.
        eventDataTracking = result.tracking()?.eventData?.toMutableMap()
        // Rows, message and banner are emitted only when present, so a null here leaves any
        // earlier value on those streams.
        result.rows()?.let { _rows.value = it }
        _customRow.value = result.customRow()
        result.message()?.let { _message.value = it }
        result.headbandBanner()?.let { _headbandBannerData.value = it }
        pathBE?.let {
            orderSummaryTracker.trackView(it, eventDataTracking)
        } ?: orderSummaryTracker.trackView(path = "/proximity/delivery/order_summary", eventDataTracking)
    }

    /**
     * An invalid position makes get throw. If there are no options or items, nothing is recorded.
     * Each call overwrites the previous selection in both lastTipSelected and the event data.
     */
    private fun setLastTipSelected(position: Int) {
        val item = listOptionsTip?.items()?.toMutableList()?.get(position)
        item?.let {
            lastTipSelected = TipSelectedTracking(
                id = it.id(),
                amount = it.amount(),
                text = it.text()
            )
            eventDataTracking?.set(TIP_SELECTED, lastTipSelected!!)
        }
    }

    /**
     * The skeleton is shown at once and the request runs in viewModelScope. On failure the retry
     * action calls loadPage again with the same flowInfo.
     */
    fun loadPage(flowInfo: String?) {
        _isSkeletonVisible.value = true
        viewModelScope.launch {
            interactor.getOrderSummary(flowInfo).fold(
                onFailure = {
                    onError(it, retryAction = { loadPage(flowInfo) })
                },
                onSuccess = { onSuccess(it) }
            )
        }
    }

    fun onActivityResultReached(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only this one request and result code pair is forwarded to the view. Every other
        // activity result is ignored.
        if (requestCode == 1010 && resultCode == 1583) {
            _resultData.value = ResultData(resultCode, data)
        }
    }

    fun onCallToActionTaped(
        deeplink: String,
        tipId: String?
    ) {
        val finalDeeplink = tipId?.let {
            "$deeplink$TIP_QUERY_PARAM$tipId"
        } ?: deeplink
        _deeplink.value = finalDeeplink
    }

    /**
     * The selection is recorded first so the event data sent below already holds "tip_selected".
     * For example, pathBE "/x" gives the path "/x/tip_selected".
     */
    fun optionTipSelected(position: Int) {
        setLastTipSelected(position)
        pathBE?.let {
            orderSummaryTracker.trackEvent(path = "$it/$TIP_SELECTED", eventDataTracking)
        } ?: orderSummaryTracker.trackEvent(
            path = "/proximity/delivery/order_summary/$TIP_SELECTED",
            eventDataTracking = eventDataTracking
        )
    }

    fun showTooltip() {
        // Only ever set to true here. Nothing in this class hides the tooltip again.
        _isTooltipVisible.value = true
    }

    /**
     * The event path is pathBE plus "/action_button", or the default order-summary path when
     * pathBE is null.
     */
    fun trackActionButtonTap() {
        pathBE?.let {
            orderSummaryTracker.trackEvent(path = "$it/action_button", eventDataTracking)
        } ?: orderSummaryTracker.trackEvent(
            path = "/proximity/delivery/order_summary/action_button",
            eventDataTracking = eventDataTracking
        )
    }

    fun trackBackPressed() {
        // Works on a fresh copy, so the defaults added below never reach eventDataTracking or the
        // other events. With no event data at all, every default below is sent.
        val eventData = eventDataTracking ?: emptyMap()
        val mutableEventData = eventData.toMutableMap()

        // Asegurarse de que store_id tenga un valor
        if (mutableEventData["store_id"] == null)
          mutableEventData["store_id"] = 0

        // Asegurarse de que store_name tenga un valor
        if (mutableEventData["store_name"] == null)
            mutableEventData["store_name"] = "not_apply"

        // Asegurarse de que cart_items tenga un valor
        if (mutableEventData["cart_items"] == null)
          mutableEventData["cart_items"] = 0

        // Asegurarse de que time_to_delivery tenga un valor
        if (mutableEventData["time_to_delivery"] == null)
            mutableEventData["time_to_delivery"] = "not_apply"

        // Asegurarse de que tip_options tenga un valor
        if (mutableEventData["tip_options"] == null)
            // The default keeps the list-of-maps shape, with text and amount entries.
            mutableEventData["tip_options"] = listOf(mapOf("text" to "not_apply", "amount" to 0))

        // Asegurarse de que collapsable_footer_items tenga un valor
        if (mutableEventData["collapsable_footer_items"] == null)
            mutableEventData["collapsable_footer_items"] = listOf(mapOf("type" to "not_apply"))

        // Asegurarse de que fixed_footer_items tenga un valor
        if (mutableEventData["fixed_footer_items"] == null)
            mutableEventData["fixed_footer_items"] = listOf(mapOf("type" to "not_apply"))

        // Sends the filled copy, not eventDataTracking, under pathBE plus "/back".
        pathBE?.let {
            orderSummaryTracker.trackEvent(path = "$it/back", mutableEventData)
        } ?: orderSummaryTracker.trackEvent(
            path = "/proximity/delivery/order_summary/back",
            eventDataTracking = mutableEventData
        )
    }

    /**
     * The event path is pathBE plus "/tooltip", or the default order-summary path when no load has
     * set pathBE.
     */
    fun trackTooltipShowed() {
        pathBE?.let {
            orderSummaryTracker.trackEvent(path = "$it/tooltip", eventDataTracking)
        } ?: orderSummaryTracker.trackEvent(
            path = "/proximity/delivery/order_summary/tooltip",
            eventDataTracking = eventDataTracking
        )
    }
}
