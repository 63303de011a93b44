/*
 * Drives an open-amount screen. It builds a checkout request from a store response by re-pricing
 * the preference's first item, sends it through the interactor on viewModelScope, and routes the
 * reply into one-shot LiveData events: the tip deeplink, checkout start, or a plain deeplink, with
 * errors sent to the error screen. The loading flag and the delegation flag together decide
 * whether back navigation is allowed. Dynamic actions are dispatched by their upper-cased handler
 * type. The tracking methods post events under paths built from tracker.getTrackingPath().
 */
package com.quanerex.android.instore.amountselection.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.instore.amountselection.interactor.AmountSelectionCallback
import com.quanerex.android.instore.commons.TrackingLiveData
import com.quanerex.android.instore.commons.view.ui.BaseViewModel
import com.quanerex.android.instore.core.utils.ApiName
import com.quanerex.android.instore.core.utils.ErrorUtils
import com.quanerex.android.instore.core.utils.MeasurableFlowType
import com.quanerex.android.instore.dtos.DynamicAction
import com.quanerex.android.instore.dtos.ExtraAmount
import com.quanerex.android.instore.dtos.OpenAmountRequest
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.measureflowtime.helpers.MeasureFlowTimeHelper
import com.quanerex.android.instore.tipselection.domain.TipSelectionDomain
import com.mercadopago.android.px.model.Item
import kotlinx.coroutines.launch
import java.io.Serializable
import java.math.BigDecimal
import java.util.Locale

@Suppress("TooManyFunctions")
open class AbstractAmountViewModel(
  private val openAmountInteractor: AmountSelectionCallback,
  private val checkAllowTipUseCase: TipSelectionDomain,

  private val tracker: AmountTracker,
  private val measureTimeMediator: MeasureFlowTimeHelper
) : BaseViewModel() {

  /**
   * Set true when a checkout call starts or the flow is delegated, and false on error or resume;
   * shouldGoBack reads it, so it also blocks back navigation.
   */
  val _isLoading = MutableLiveData<Boolean>()
  val isLoading: LiveData<Boolean>
    get() = _isLoading

  /**
   * The first element is the deeplink and may be null, for example when storeResponse.deepLink or
   * the action handler's value is null; the second carries optional extras.
   */
  private val _launchDeeplink = TrackingLiveData<Pair<String?, Map<String, Serializable>?>>()
  val launchDeeplink: LiveData<Pair<String?, Map<String, Serializable>?>>
    get() = _launchDeeplink

  private val _launchTipDeeplink = TrackingLiveData<StoreResponse>()
  val launchTipDeeplink: LiveData<StoreResponse>
    get() = _launchTipDeeplink

  private val _startCheckout = TrackingLiveData<StoreResponse>()
  val startCheckout: LiveData<StoreResponse>
    get() = _startCheckout

  private val _goToErrorScreen = TrackingLiveData<Throwable>()
  val goToErrorScreen: LiveData<Throwable>
    get() = _goToErrorScreen

  private val _goToBackScreen = TrackingLiveData<Unit?>()
  val goToBackScreen: LiveData<Unit?> get() = _goToBackScreen

  /**
   * True between onFlowDelegated and onFlowResumed; while set, onBackPressed does nothing.
   */
  private var flowDelegated = false

  /**
   * A loading value that was never set counts as not loading, so back is allowed before any call.
   */
  private fun getIsLoading(): Boolean = _isLoading.value ?: false

  // Action handlers keyed by the upper-cased action handler type.
  private val dynamicActionHandleMap = mapOf(
    "DEEPLINK" to ::handleDeeplinkAction,
    "BACK" to ::handleBackAction,
  )

  fun createCheckout(request: OpenAmountRequest, sessionId: String) {
    _isLoading.value = true
    viewModelScope.launch {
      try {
        tracker.trackInitCall(ApiName.CHECKOUT)
        val response = openAmountInteractor.createCheckout(request, sessionId)
        // Only success is recorded with status 200 here; failures reach manageError, which records
        // the status taken from the error.
        tracker.trackEndCall(ApiName.CHECKOUT, 200, null)
        redirectByResponse(response)
      } catch (error: Throwable) {
        manageError(error)
      } finally {
        // Runs after both success and failure, so each createCheckout call records exactly one
        // CHECKOUT measurement.
        trackMeasureTime(MeasurableFlowType.CHECKOUT)
      }
    }
  }

  fun createOpenAmountRequest(
    storeResponse: StoreResponse,
    amount: BigDecimal,
    extraAmounts: List<ExtraAmount>?
  ): OpenAmountRequest {
    // Requires at least one item; the first item is the template, and the rebuilt preference holds
    // only that one re-priced item.
    val amountItem = storeResponse.openAmountPreference.items[0]
    val newItems = listOf(buildItem(amount, amountItem))
    val preferenceBuilder = storeResponse.openAmountPreference.newBuilder()
    preferenceBuilder.replaceAllItems(newItems)
    // A null extraAmounts selects the constructor without extras; an empty list still takes the
    // second branch.
    val request = if (extraAmounts == null) {
      OpenAmountRequest(
        preferenceBuilder.build(),
        storeResponse.qrCode,
        storeResponse.posId,
        storeResponse.trackingInfo
      )
    } else {
      OpenAmountRequest(
        preferenceBuilder.build(),
        storeResponse.qrCode,
        storeResponse.posId,
        extraAmounts,
        storeResponse.trackingInfo
      )
    }
    return request
  }

  fun handleAction(action: DynamicAction, customParam: Map<String, Serializable>? = null) {
    tracker.trackEvent(
      path = "/instore/open_amount/%s/button_pressed".format(tracker.getTrackingPath()),
      type = "event",
      data = TrackingInfo.getOrDefault(action.trackingInfo).unknownEntries
    )
    // Upper-casing with Locale.ROOT lets "deeplink" match "DEEPLINK" whatever the device locale
    // is; a null or unknown type finds no handler, so only the tracking event fires.
    val actionType = action.actionHandler?.type?.uppercase(Locale.ROOT)
    dynamicActionHandleMap[actionType]?.invoke(action, customParam)
  }

  fun manageError(error: Throwable) {
    // The derived status and the error message close the CHECKOUT call that createCheckout opened.
    val httpStatusCode = ErrorUtils.getHttpStatusCode(error)
    tracker.trackEndCall(ApiName.CHECKOUT, httpStatusCode, error.message)
    _goToErrorScreen.value = error
    _isLoading.value = false
  }

  fun onBackPressed() {
    // Back is emitted only when no request is loading and no flow is delegated.
    if (shouldGoBack()) {
      _goToBackScreen.value = null
    }
  }

  fun onFlowDelegated() {
    flowDelegated = true
    _isLoading.value = true
  }

  fun onFlowResumed() {
    flowDelegated = false
    _isLoading.value = false
  }

  fun onScreenHit(trackingInfo: TrackingInfo?) {
    tracker.trackEvent(
      path = "/instore/open_amount/%s".format(tracker.getTrackingPath()),
      type = "view",
      data = TrackingInfo.getOrDefault(trackingInfo).unknownEntries
    )
  }

  /**
   * Open so subclasses can change how deeplinks are emitted; redirectFromStoreResponse also goes
   * through this method.
   */
  open fun setLaunchDeepLink(deeplink: String?, customParam: Map<String, Serializable>? = null) {
    _launchDeeplink.value = deeplink to customParam
  }

  fun trackBackPressed(trackingInfo: TrackingInfo?) {
    tracker.trackEvent(
      path = "/instore/open_amount/%s/back".format(tracker.getTrackingPath()),
      type = "event",
      data = TrackingInfo.getOrDefault(trackingInfo).unknownEntries
    )
  }

  fun trackContinueEvent(trackingInfo: TrackingInfo?, amount: BigDecimal) {
    tracker.trackEvent(
      path = "/instore/open_amount/%s/continue".format(tracker.getTrackingPath()),
      type = "event",
      data = TrackingInfo.getOrDefault(trackingInfo).unknownEntries.apply {
        // toPlainString avoids exponent notation, so a BigDecimal of 1E+3 is sent as "1000".
        this["amount"] = amount.toPlainString()
      }
    )
    trackMeasureTime(MeasurableFlowType.CALCULATOR_CONTINUE_ACTION)
  }

  fun trackExtraCash(trackingInfo: TrackingInfo?) {
    tracker.trackEvent(
      path = "/instore/open_amount/%s/extra_cash".format(tracker.getTrackingPath()),
      type = "event",
      data = TrackingInfo.getOrDefault(trackingInfo).unknownEntries
    )
  }

  fun trackFTU(trackingInfo: TrackingInfo?) {
    tracker.trackEvent(
      path = "/instore/open_amount/%s/modal".format(tracker.getTrackingPath()),
      type = "view",
      data = TrackingInfo.getOrDefault(trackingInfo).unknownEntries
    )
  }

  fun trackFTUClose(trackingInfo: TrackingInfo?) {
    tracker.trackEvent(
      path = "/instore/open_amount/%s/modal/close".format(tracker.getTrackingPath()),
      type = "event",
      data = TrackingInfo.getOrDefault(trackingInfo).unknownEntries
    )
  }

  fun trackFTUUnderstood(trackingInfo: TrackingInfo?) {
    tracker.trackEvent(
      path = "/instore/open_amount/%s/modal/done".format(tracker.getTrackingPath()),
      type = "event",
      data = TrackingInfo.getOrDefault(trackingInfo).unknownEntries
    )
  }

  fun trackStartCheckout(trackingInfo: TrackingInfo?) {
    tracker.trackEvent(
      path = "/instore/open_amount/%s/start_checkout".format(tracker.getTrackingPath()),
      type = "event",
      data = TrackingInfo.getOrDefault(trackingInfo).unknownEntries
    )
  }

  private fun buildItem(amount: BigDecimal, item: Item): Item {
    // The new item keeps the template's title and quantity, takes the given amount as its price,
    // and copies optional fields only when they are non-null.
    val builder: Item.Builder = Item.Builder(item.title, item.quantity, amount)
    item.id?.let { builder.setId(it) }
    item.pictureUrl?.let { builder.setPictureUrl(it) }
    item.description?.let { builder.setDescription(it) }
    item.categoryId?.let { builder.setCategoryId(it) }
    return builder.build()
  }

  private fun redirectByResponse(storeResponse: StoreResponse) {
    // A response with checkout data stays in the checkout path; without it, the response is turned
    // into a deeplink.
    if (storeResponse.checkoutData != null) {
      val isTipAllowed = checkAllowTipUseCase.isEligibleForTip(
        storeResponse.checkoutData.tipData,
        storeResponse.checkoutData.checkoutPreference
      )
      val flow = storeResponse.checkoutData.tipData?.version
      // Example: tip allowed with version 2 emits the tip deeplink; version 3, a null version, or
      // tip not allowed emits startCheckout.
      if (isTipAllowed && (flow != null && flow < 3)) {
        _launchTipDeeplink.value = storeResponse
      } else {
        _startCheckout.value = storeResponse
      }
    } else {
      redirectFromStoreResponse(storeResponse)
    }
  }

  private fun redirectFromStoreResponse(storeResponse: StoreResponse) {
    // Both entries are passed as the deeplink's custom parameters under these two keys.
    val data = mapOf(
      "additional_info" to storeResponse.additionalInfo,
      "tracking_info" to storeResponse.trackingInfo
    )
    setLaunchDeepLink(storeResponse.deepLink, data)
  }

  private fun shouldGoBack(): Boolean {
    // Both conditions must hold; either loading or delegation alone keeps the user on the screen.
    return !getIsLoading() && !flowDelegated
  }

  private fun handleBackAction(@Suppress("UNUSED_PARAMETER") dynamicAction: DynamicAction, customParam: Map<String, Serializable>?) {
    // Ignores the loading and delegation checks that onBackPressed applies.
    _goToBackScreen.value = null
  }

  private fun handleDeeplinkAction(dynamicAction: DynamicAction, customParam: Map<String, Serializable>?) {
    // The handler's value is used as the deeplink, and the caller's customParam is passed along
    // unchanged.
    _launchDeeplink.value = dynamicAction.actionHandler?.value to customParam
  }

  private fun trackMeasureTime(flowType: MeasurableFlowType) {
    // Called from the finally block of createCheckout and from trackContinueEvent, each with its
    // own flow type.
    measureTimeMediator.measureFlow(flowType)
  }
}
