package com.mercadopago.mpos.fcu.features.pos.presenter

import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.ErrorScreenDispatcher
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter.CallbackDispatcher
import com.mercadopago.mpos.fcu.features.pos.analytics.PosAnalytics
import com.mercadopago.mpos.fcu.features.pos.model.SavedPosModel
import com.mercadopago.mpos.fcu.features.pos.view.PosOverlayView
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.utils.network.fold
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import kotlinx.coroutines.launch
import java.math.BigDecimal

// Set up the OpenPos presenter.
// The presenter is responsible for sending the data from Model to View and also handling the data.
class OpenPosPresenter(

  // The model containing model for data handling.
  val model: SavedPosModel,
  // Handle analytics for Analytics events.
  val analytics: PosAnalytics,
  // The repository for POS data handling.
  val posRepository: SettingsRepo

) : MvpPointPresenter<PosOverlayView>() {

  /**
   * Tracking runs before the coroutine starts, so the continue event is sent even when the later
   * amount update fails.
   */
  fun openSelectedPos(pos: SavedPos, initialAmount: BigDecimal) {
    // Extract the id from the POS and Store.
    val posId = pos.posId
    val storeId = pos.storeId

    // Tracker for data analyse.
    analytics.setPath("payment/open_pos/continue")

    // Set the POS, store and amount data in the Analytics event.
    val eventData = EventData()
    eventData.set("pos_id", posId.toInt())
    eventData.set("store_id", storeId.toString())
    eventData.set("amount", initialAmount.toDouble())
    analytics.setEventData(eventData)

    // Tracking the analytics event created.
    analytics.trackEvent()

    // Launches new coroutine and the body its code.
    scope.launch {

      // Create result constant for response data from API.
      val result = when (pos.cashManagementEnabled) {

        // With cash management off, initialAmount is ignored and the stored POS amount is cleared.
        false -> model.clearPosAmount(pos)

        // initialAmount reaches the model only when cash management is enabled.
        true -> model.updatePosAmount(pos, initialAmount)
      }

      // Handling results when is Error and when is Successful.
      result.fold(
        ErrorScreenDispatcher(pos, this@OpenPosPresenter, 13),
        CallbackDispatcher(this@OpenPosPresenter, 15)
      )
    }
  }
}
