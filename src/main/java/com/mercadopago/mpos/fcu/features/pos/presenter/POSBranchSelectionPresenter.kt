package com.mercadopago.mpos.fcu.features.pos.presenter

import com.mercadopago.mpos.fcu.features.pos.activity.StoreSelectionActivity
import com.mercadopago.mpos.fcu.features.pos.model.StorePosSelectionModel
import com.mercadopago.mpos.fcu.features.pos.presenter.store_selection.StoreSelectionTracking
import com.mercadopago.mpos.fcu.features.pos.view.StoreSelectionView
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.vo.Paging

// Set up the POSBranchSelection presenter.
// The presenter is responsible for sending the data from Model to View and also handling the data.
class POSBranchSelectionPresenter(

  // The model containing model for data handling.
  val posBranchSelectionModel: StorePosSelectionModel,
  // Handle analytics for Analytics events.
  val analytics: StoreSelectionTracking,
  // Responsible for Session data handling.
  val sessionRepository: SessionInfoSource,
  // The repository for seller data handling.
  val sellerRepository: StatusRepo,
  // The repository for POS data handling.
  val posRepository: SettingsRepo,
  // Responsible for the navigation system.
  val flowManager: FlowNavigator

) : MvpPointPresenter<StoreSelectionView>() {

  /**
   * When true, attachView fetches a page through the model instead of reusing the cached response.
   * Only a successful, non-null load resets it to false.
   */
  var pendingReload: Boolean = false
  /**
   * Offset of the next page. It grows by paging.limit for each page shown: with a limit of 20 it
   * goes 0, 20, 40.
   */
  var pagingOffset: Int = 0
  var hasMore: Boolean = false

  override fun attachView(view: StoreSelectionView) {
    // Calling a method of the same name in the superclass.
    super.attachView(view)

    when (pendingReload) {
      true -> {
        posBranchSelectionModel.loadStores(pagingOffset, scope, BranchSelectionCallback(this, 0))

      }
      false -> {
        // Reusing the cached response still advances pagingOffset, so every attach without a
        // reload moves the offset by one more page. If nothing is cached, nothing is shown and the
        // offset stays the same.
        posBranchSelectionModel.getCurrentPosResponse()?.let { posResponse ->
          (this.view as StoreSelectionActivity?)?.showStores(posResponse)
          pagingOffset += posResponse.paging.limit.toInt()

          updateHasMore(posResponse.paging)
        }
      }
    }
  }

  /**
   * Example: offset 0, limit 20, total 21 gives 1 + 20 >= 21, so true. With total 22 it gives
   * false.
   */
  fun updateHasMore(paging: Paging){
    // Update hasPendingSync in View.
    (view as StoreSelectionActivity?)?.hasPendingSync = (paging.offset + 1) + paging.limit >= paging.total


  }
}
