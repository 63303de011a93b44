/*
 * Drives a tip-choice screen: the constructor turns the store response's tip cards into TipOption
 * items and publishes the screen content through LiveData, and UI events then call the public on*
 * methods. Selecting a card only marks it. Continuing adds that amount to the merchant order
 * through the TipsQuery use case, while skipping either deletes an existing tip charge through
 * TipsCommand or goes straight to checkout. Each path ends by setting currentCheckoutData and
 * emitting startCheckout, and the screen must then call onRedirectFinish to clear the loading
 * state and allow back navigation again. pendingTipOperation holds the running order request, and
 * starting a new one cancels it first.
 */
package com.quanerex.android.instore.framework.ui.viewmodels

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.instore.commons.TrackingLiveData
import com.quanerex.android.instore.commons.view.ui.BaseViewModel
import com.quanerex.android.instore.domain.usecase.tips.TipsCommand
import com.quanerex.android.instore.domain.usecase.tips.TipsQuery
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.dtos.checkout.Charge
import com.quanerex.android.instore.dtos.checkout.CheckoutData
import com.quanerex.android.instore.dtos.checkout.TipData
import com.quanerex.android.instore.framework.mapper.RequestMapper
import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.framework.melidata.tracks.TipTracks
import com.quanerex.android.instore.framework.model.ftu.Modal
import com.quanerex.android.instore.framework.model.tips.CheckoutConfig
import com.quanerex.android.instore.framework.model.tips.NewTipData
import com.quanerex.android.instore.framework.model.tips.TipOption
import com.quanerex.android.instore.framework.ui.utils.gson.GsonHelper
import com.quanerex.android.instore.framework.ui.utils.gson.GsonProvider
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TipSelectionViewModel (
    private val storeResponse: StoreResponse,
    private val addTipUseCase: TipsQuery,
    private val deleteTipUseCase: TipsCommand,
    private val tipCardMapper: RequestMapper,
    private val tracker: TrackSender,
    private val gson: GsonProvider
) : BaseViewModel() {
    
    companion object {
        /**
         * Query parameter read in onScreenHit; its value is parsed as JSON into a Modal.
         */
        private const val FTU = "ftu"
        /**
         * Label sent with every new tip and matched against charge labels in getTipCharge without
         * regard to case, so a charge labelled in capitals is also found.
         */
        private const val TIP_ITEM_TITLE = "Propina"
    }

    /**
     * Coroutine of the running add or delete request; cleared when it completes or when
     * onTipOperationInProgress replaces it.
     */
    private var pendingTipOperation : Job? = null
    /**
     * Recomputed in addTip before each update request and read in processUpdateTipError to choose
     * which error LiveData is posted.
     */
    private var isNewTipSelection: Boolean = true // true = ADD, false = UPDATE

    val navigationBar: LiveData<Any?> get() = _navigationBar
    val headerTitle: LiveData<Any?> get() = _headerTitle
    val message: LiveData<Any?> get() = _message
    val details: LiveData<Any?> get() = _details
    val tipCards: LiveData<List<TipOption>> get() = _tipCards
    val spinnerLoading: LiveData<Boolean> get() = _spinnerLoading
    val addNewTipError: LiveData<Throwable> get() = _addNewTipError
    val startCheckout: LiveData<CheckoutConfig> get() = _startCheckout
    val setTipToOrderError: LiveData<Throwable> get() = _setTipToOrderError
    val deleteTipError: LiveData<Throwable> get() = _deleteTipError
    val goBack: LiveData<Unit> get() = _goBack
    val goToScanner: LiveData<Unit> get() = _goToScanner
    val ftuConfig: LiveData<Modal> get() = _ftuConfig
    val dynamicActions: LiveData<Pair<Any?, Any?>> get() = _dynamicActions
    val actionStatus: LiveData<Boolean> get() = _actionStatus

    private val _navigationBar = MutableLiveData<Any?>()
    private val _headerTitle = MutableLiveData<Any?>()
    private val _message = MutableLiveData<Any?>()
    private val _details = MutableLiveData<Any?>()
    private val _tipCards = MutableLiveData<List<TipOption>>()
    private val _spinnerLoading = TrackingLiveData<Boolean>()
    private val _addNewTipError = TrackingLiveData<Throwable>()
    private val _startCheckout = TrackingLiveData<CheckoutConfig>()
    private val _setTipToOrderError = TrackingLiveData<Throwable>()
    private val _deleteTipError = TrackingLiveData<Throwable>()
    private val _goBack =  TrackingLiveData<Unit>()
    private val _goToScanner =  TrackingLiveData<Unit>()
    private val _ftuConfig =  TrackingLiveData<Modal>()
    private val _dynamicActions =  MutableLiveData<Pair<Any?, Any?>>()
    private val _actionStatus = MutableLiveData<Boolean>()
    /**
     * originalCheckoutData is the base for every NewTipData; currentCheckoutData is what checkout
     * starts with, replaced by the server reply after an add and reset to the original after a
     * delete.
     */
    private var originalCheckoutData: CheckoutData = storeResponse.checkoutData
    private var currentCheckoutData: CheckoutData = originalCheckoutData
    private var purchaseAmount: BigDecimal
    private val tipOptions: List<TipOption>
    private val trackingInfo: TrackingInfo
    /**
     * redirectInProgress and ftuVisible both block onBackPressed; the first is set by
     * startCheckout and cleared by onRedirectFinish, the second follows the onFTU callbacks.
     */
    private var redirectInProgress: Boolean = false
    private var ftuVisible: Boolean = false

    init {
        // Throws NoSuchElementException if the checkout preference has no items; only the first
        // item's unit price is used, not a sum of items.
        purchaseAmount = originalCheckoutData.checkoutPreference.items.first().unitPrice
        // A card with a null or blank percentage uses its title text instead, so the option still
        // has a label.
        tipOptions = originalCheckoutData.tipData.tipCards.map { tipCardResponse ->
            TipOption(
                percentage = tipCardResponse.percentage.takeIf { !it.isNullOrBlank() } ?: tipCardResponse.title?.text,
                tipAmount = tipCardResponse.tipAmount,
                formattedTipAmount = tipCardResponse.formattedTipAmount,
                defaultSelection = tipCardResponse.defaultSelection,
                title = tipCardResponse.title,
                description = tipCardResponse.description)
        }
        // Adds the tip data version as an extra entry so every tip track sent with trackingInfo
        // carries it.
        trackingInfo = TrackingInfo.mergeUnknownEntries(storeResponse.trackingInfo, TrackingInfo(null, mapOf("version" to originalCheckoutData.tipData.version)))
        redirectInProgress = false
        ftuVisible = false
        setupView(originalCheckoutData.tipData)
    }

    private fun addTip(selectedTip: TipOption) {
        val tipAmount: BigDecimal = selectedTip.tipAmount
        // Computed before the request so a failure is reported as an add or an update correctly.
        isNewTipSelection = isNewTipSelection(tipAmount)
        updateOrderWithTip(tipAmount)
    }

    private fun clearTipSelection() {
        tipOptions.forEach { tipCard ->
            tipCard.isSelected = false
        }
    }

    private fun deleteTipFromOrder() {
        onTipOperationInProgress()
        pendingTipOperation = viewModelScope.launch {
            val result = try {
                // Deletes by the current order id; the outcome is wrapped in a Result so both
                // success and failure are handled inside the same coroutine.
                Result.success(deleteTipUseCase.deleteTipInOrder(currentCheckoutData.merchantOrder.id))
            } catch (syncErr: CancellationException) {
                throw syncErr
            } catch (syncErr: Exception) {
                Result.failure(syncErr)
            }
            result.onSuccess { processDeleteTipSuccess() }
            result.onFailure { processDeleteTipError(it) }
        }
    }

    private fun getCheckoutConfig(): CheckoutConfig =
        CheckoutConfig(currentCheckoutData, storeResponse.trackingInfo, storeResponse.externalConfiguration)

    /**
     * Returns the first charge carrying the tip label, or null when the data, its charges or a
     * matching charge is missing.
     */
    private fun getTipCharge(checkoutData: CheckoutData?): Charge? =
        checkoutData?.charges?.firstOrNull { it.label.equals(TIP_ITEM_TITLE, ignoreCase = true) }

    private fun hideLoading() {
        _actionStatus.value = true
        _spinnerLoading.value = false
    }

    private fun isNewTipSelection(tipAmount: BigDecimal) : Boolean {
        val currentTip = getTipCharge(currentCheckoutData)
        // compareTo is used instead of equals so scale is ignored: a current tip of 10.00 and a
        // selected 10.0 compare equal, giving false (an update); with no tip charge the result is
        // true (an add).
        return currentTip?.amount?.let { amount ->
            tipAmount.compareTo(amount) != 0
        } ?: true
    }

    private fun loadFtu(ftuString : String) {
        // Throws ClassCastException if the injected provider is not a GsonHelper.
        val ftuEntity = (gson as GsonHelper)
            .fromJson(ftuString, Modal::class.java)
        _ftuConfig.setValue(ftuEntity)
    }

    private fun onTipOperationInProgress() {
        showLoading()
        // Cancels a still active previous request before the caller launches a new one; loading is
        // shown first and stays until an error handler or onRedirectFinish hides it.
        pendingTipOperation?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        pendingTipOperation = null
    }

    private fun processDeleteTipError(throwable: Throwable) {
        hideLoading()
        pendingTipOperation = null
        _deleteTipError.setValue(throwable)
    }

    private fun processDeleteTipSuccess() {
        pendingTipOperation = null
        // After the tip is removed, checkout runs against the original data instead of the last
        // server reply.
        currentCheckoutData = originalCheckoutData
        startCheckout()
    }

    private fun processUpdateTipError(error: Throwable) {
        pendingTipOperation = null
        hideLoading()
        // A failed add posts to addNewTipError, a failed update to setTipToOrderError.
        if (isNewTipSelection) {
            _addNewTipError.setValue(error)
            isNewTipSelection = false
        } else {
            _setTipToOrderError.setValue(error)
        }
    }

    private fun processUpdateTipSuccess(checkoutData: CheckoutData) {
        pendingTipOperation = null
        currentCheckoutData = checkoutData
        startCheckout()
    }

    /**
     * Enables the action only when a card is already marked selected; otherwise actionStatus stays
     * unset.
     */
    private fun setupInitialTips() {
        getSelectedTipCard()?.let {
            updateActionStatusEnable()
        }
    }

    private fun setupView(tipData: TipData) {
        _navigationBar.setValue(tipData.navigationBar)
        _headerTitle.setValue(tipData.titleHeader)
        _message.setValue(tipData.message)
        _tipCards.setValue(tipOptions)
        _details.value = tipData.details
        // Actions and their button ids are published together as a single pair.
        _dynamicActions.setValue(tipData.actions to tipData.buttonIds)
        setupInitialTips()
    }

    private fun showLoading() {
        _actionStatus.value = false
        _spinnerLoading.value = true
    }

    private fun startCheckout() {
        // Set before posting so a back press during the redirect is ignored.
        redirectInProgress = true
        _startCheckout.setValue(getCheckoutConfig())
    }

    private fun startCheckoutWithoutTip() {
        // With a tip charge on the order, the tip is deleted first and checkout starts from
        // processDeleteTipSuccess; with none, checkout starts at once after loading is shown.
        getTipCharge(currentCheckoutData)?.let {
            deleteTipFromOrder()
        } ?: run {
            showLoading()
            startCheckout()
        }
    }

    private fun trackAddTip(selectedTip: TipOption, actionTrackingInfo: TrackingInfo?) {
        tracker.track(
            TipTracks.AddTipTrack(
                trackingInfo,
                actionTrackingInfo,
                selectedTip.tipAmount,
                selectedTip.title?.text,
                purchaseAmount))
    }

    private fun trackScreenHit() {
        tracker.track(
            TipTracks.TipTrack(trackingInfo))
    }

    private fun trackTipSelected(selectedTip: TipOption) {
        tracker.track(
            TipTracks.TipSelectedTrack(
                trackingInfo,
                selectedTip.tipAmount,
                selectedTip.title?.text,
                purchaseAmount)
        )
    }

    private fun updateActionStatusEnable() {
        _actionStatus.value = true
    }

    private fun updateOrderWithTip(tipAmount: BigDecimal) {
        onTipOperationInProgress()
        pendingTipOperation = viewModelScope.launch {
            val idOrder = currentCheckoutData.merchantOrder.id
            val result = try {
                // The tip request is always built from originalCheckoutData, while the order id
                // comes from currentCheckoutData.
                val newTipData = NewTipData(tipAmount, originalCheckoutData, TIP_ITEM_TITLE)
                val updatedCheckoutData = addTipUseCase.addTipToOrder(idOrder, newTipData)
                Result.success(updatedCheckoutData)
            } catch (syncErr: CancellationException) {
                throw syncErr
            } catch (syncErr: Exception) {
                Result.failure(syncErr)
            }
            result.onSuccess { processUpdateTipSuccess(it) }
            result.onFailure { processUpdateTipError(it) }
        }
    }

    /**
     * tipCards holds the same tipOptions list, so this reads the flags set by onTipSelected;
     * returns null before any value is posted or when nothing is selected.
     */
    fun getSelectedTipCard(): TipOption? =
        tipCards.value?.firstOrNull { it.isSelected }

    fun goToScanner() {
        _goToScanner.setValue(null)
    }

    fun onBackPressed()  {
        // Back is ignored while the FTU modal is shown or a checkout redirect is pending.
        if(!ftuVisible && !redirectInProgress) {
            tracker.track( TipTracks.TipBackTrack(trackingInfo))
            _goBack.setValue(null) }
        }

    /**
     * Does nothing when no card is selected; otherwise tracks first, then starts the add or update
     * request.
     */
    fun onContinuePressed(actionTrackingInfo: TrackingInfo?) {
        getSelectedTipCard()?.let { tip ->
            trackAddTip(tip, actionTrackingInfo)
            addTip(tip)
        }
    }

    fun onFTUClosed() {
        ftuVisible = false
        tracker.track( TipTracks.TipFtuCloseTrack(trackingInfo))
        // The screen hit that onScreenHit skipped when it loaded the modal is sent here.
        trackScreenHit()
    }

    fun onFTUShowed() {
        ftuVisible = true
        tracker.track( TipTracks.TipFtuTrack(trackingInfo))
    }

    fun onFTUUnderstood() {
        ftuVisible = false
        tracker.track( TipTracks.TipFtuDoneTrack(trackingInfo))
    }

    /**
     * Clears the redirect block and re-enables the action after returning from checkout.
     */
    fun onRedirectFinish() {
        redirectInProgress = false
        hideLoading()
    }

    fun onScreenHit(uri : Uri?) {
        // With an ftu parameter the modal is loaded and the screen hit waits for onFTUClosed; with
        // no URI or no parameter the hit is tracked now.
        uri?.getQueryParameter(FTU)?.let { ftuString ->
            loadFtu(ftuString)
        } ?: trackScreenHit()
    }

    fun onSkipTipPressed(actionTrackingInfo: TrackingInfo?) {
        tracker.track(
            TipTracks.TipSkipTrack(trackingInfo, purchaseAmount, actionTrackingInfo)
        )
        startCheckoutWithoutTip()
    }

    fun onStartCheckout(checkoutData: CheckoutData) {
        // The percentage is reported only when the given checkout data carries a tip charge;
        // otherwise null is sent even if a card is selected.
        val tipCharge = getTipCharge(checkoutData)
        val selectedTip = getSelectedTipCard()

        tracker.track(
            TipTracks.TipStartCheckoutTrack(
                trackingInfo,
                purchaseAmount,
                tipCharge?.amount,
                selectedTip?.takeIf { tipCharge != null }?.percentage))
    }

    fun onTipSelected(selectedTip: TipOption) {
        // Clears every flag before marking the matching option, so at most one is selected; the
        // same list is posted again so observers redraw.
        clearTipSelection()
        tipOptions.find { it == selectedTip }?.let { tipCard ->
            tipCard.isSelected = true
        }
        _tipCards.setValue(tipOptions)
        trackTipSelected(selectedTip)
        updateActionStatusEnable()
    }
}
