/*
 * Drives one step of store loading per instance, chosen by kind: kinds 0 and 3 unwrap an ApiResult
 * and chain fresh instances for success (1, 4) and error (2, 5). Success steps show the response,
 * clear the presenter's pendingReload, advance pagingOffset and call updateHasMore; error steps
 * run view actions.
 */
package com.mercadopago.mpos.fcu.features.pos.presenter

import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.CloseRegisterErrorHandler
import com.mercadopago.android.isp.point.commons.presentation.features.pos.presenter.StoreSelectionViewAction
import com.mercadopago.mpos.fcu.features.closeregister.presenters.ViewActionRunner
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosResponse
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import com.mercadopago.payment.flow.fcu.utils.network.onError
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess

// This class is used as a callback for the branch selection; kind picks the step it handles
class BranchSelectionCallback(
  val presenter: POSBranchSelectionPresenter,
  val kind: Int
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        // Throws ClassCastException unless value is an ApiResult; attachView starts the chain with
        // kind 0.
        val output = value as ApiResult<*>
        output.onSuccess(BranchSelectionCallback(presenter, 1))
        output.onError(BranchSelectionCallback(presenter, 2))
      }
      1 -> {
        // A null response does nothing, so the offset and reload flag stay as they were.
        val posResponse = value as PosResponse?
        if (posResponse != null) {
          presenter.runView(ViewActionRunner(24))
          // Save the POS response
          presenter.posBranchSelectionModel.savePosResponse(posResponse)
          presenter.runView(StoreSelectionViewAction(posResponse, 2))

          // Reset the pending reload flag
          presenter.pendingReload = false
          // Update the pagination offset
          presenter.pagingOffset += posResponse.paging.limit.toInt()
          // Update the hasPendingSync flag
          presenter.updateHasMore(posResponse.paging)
        }
      }
      2 -> {
        presenter.runView(ViewActionRunner(23))
      }
      3 -> {
        val output = value as ApiResult<*>
        output.onSuccess(BranchSelectionCallback(presenter, 4))
        output.onError(BranchSelectionCallback(presenter, 5))
      }
      4 -> {
        val posResponse = value as PosResponse?
        if (posResponse != null) {
          // Unlike kind 1, this path does not save the response in the model.
          presenter.runView(StoreSelectionViewAction(posResponse, 3))
          presenter.pendingReload = false
          // Grows by the page limit, not by items received: offset 20 with limit 20 becomes 40.
          presenter.pagingOffset += posResponse.paging.limit.toInt()
          presenter.runView(ViewActionRunner(22))
          presenter.updateHasMore(posResponse.paging)
        }
      }
      else -> {
        // Handles kind 5 and any unknown kind; value must be a PointApiError or the cast throws.
        presenter.runView(CloseRegisterErrorHandler(value as PointApiError, 3))
      }
    }
  }
}
