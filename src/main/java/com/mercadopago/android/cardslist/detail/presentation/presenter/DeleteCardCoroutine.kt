/*
 * Sends the delete request for one card through the presenter's delete service and turns the
 * outcome into changes on the card detail activity. If the call succeeds but the body reports
 * status "error", the user stays on the screen and may see a retry snackbar. Any other successful
 * body sends the card id and success message back through the activity result and closes the
 * screen. A failed call draws the shared error screen over the content view, with a retry
 * callback. The success path needs the presenter's cardDetail to be loaded already, because
 * without a card id it stops silently.
 */
package com.mercadopago.android.cardslist.detail.presentation.presenter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.internal.mlkit_vision_common.Z2
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.cardslist.CardsListIds
import com.mercadopago.android.cardslist.CardsListStrings
import com.mercadopago.android.cardslist.commons.core.utils.CardListResult
import com.mercadopago.android.cardslist.commons.core.utils.tracking.ErrorTracker
import com.mercadopago.android.cardslist.commons.error.ErrorHandler
import com.mercadopago.android.cardslist.detail.core.infrastructure.representation.DeleteActionResponseRepresentation
import com.mercadopago.android.cardslist.detail.presentation.view.CardDetailActivity
import com.mercadopago.android.cardslist.detail.presentation.view.CardDetailSnackbarRetryListener

/**
 * Holds the presenter, whose fields it reads and writes, and the id sent to the delete service; it
 * keeps no other state between calls.
 */
internal class DeleteCardCoroutine(
    private val presenter: CardDetailPresenter,
    private val cardId: String,
) {

    suspend fun execute() {
        // Suspends until the service answers; the when below handles the success and error
        // variants of the result.
        val result = presenter.cardDeleteAction.service.deleteCard(cardId)
        when (result) {
            is CardListResult.CardResultSuccess<*> -> {
                // Stored on the presenter before any view check, so the response is kept even with
                // no view attached; a null body leaves the status null, so it follows the
                // non-error path.
                presenter.deleteActionResponse = result.value as DeleteActionResponseRepresentation?
                val id = presenter.cardDetail?.card?.id ?: return
                presenter.view?.let { baseView ->
                    val detailActivity = baseView as CardDetailActivity
                    // Only the exact status "error" counts as a failure; any other status, or
                    // none, is handled as a completed deletion.
                    val isMPError = presenter.deleteActionResponse?.status == "error"
                    val context = presenter.context
                    if (isMPError) {
                        detailActivity.hideLoading()
                        // With no error message in the detail no snackbar appears, yet loading is
                        // still cleared and the calls on Z2 below still run.
                        presenter.cardDetail?.deleteModal?.messageError?.let { errorMessage ->
                            val snackbar = AndesSnackbar(
                                detailActivity,
                                detailActivity.findViewById<View>(CardsListIds.listCardDetailRoot),
                                AndesSnackbarType.ERROR,
                                errorMessage,
                                AndesSnackbarDuration.LONG
                            )
                            val refreshButton =
                                detailActivity.resources.getString(CardsListStrings.cards_list_detail_delete_snackbar_error)
                            val clickListener =
                                CardDetailSnackbarRetryListener(detailActivity, 1)
                            snackbar.setAction(AndesSnackbarAction(refreshButton, clickListener))
                            snackbar.l()
                        }
                        with(context) {
                            Z2.f(this, "DELETE_CARD/FAILED", "WALLET_CARDS_DETAIL")
                            Z2.h("/wallet/cards/detail/delete_card/failed", null)
                        }
                    } else {
                        val messageSuccess =
                            presenter.cardDetail?.deleteModal?.messageSuccess ?: ""
                        val intent = detailActivity.intent
                        // The id and message are put on the activity's own intent, so the screen
                        // that started this one can read them from the result.
                        intent.putExtra("card_id", id)
                        intent.putExtra("snackbar_success_message", messageSuccess)
                        detailActivity.setResult(Activity.RESULT_OK, intent)
                        // Runs after setResult so that the result set just above is the one
                        // returned when the screen closes.
                        detailActivity.finish()
                        with(context) {
                            Z2.f(this, "DELETE_CARD/FAILED", "WALLET_CARDS_DETAIL")
                            Z2.h("/wallet/cards/detail/delete_card/failed", null)
                        }
                    }
                }
            }
            is CardListResult.CardResultError -> {
                val error = result.error
                // Created before the view check, but used only through the error screen's retry
                // action.
                val callback = CardDetailRetryCallback(1, presenter)
                presenter.view?.let {
                    val detailActivity = (presenter.view as CardDetailActivity)
                    detailActivity.hideLoading()
                    // The error screen is drawn over the activity's content view, if there is one
                    if (detailActivity.window.decorView.findViewById<ViewGroup>(android.R.id.content) != null) {
                        // The content view is looked up again here; the non-null assertion rests
                        // on the check just above.
                        ErrorHandler.show(
                            detailActivity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!,
                            error,
                            detailActivity.javaClass.simpleName,
                            { callback.invoke() }
                        )
                        // Tracking runs only when the error screen was actually shown.
                        ErrorTracker.track(detailActivity, detailActivity.getScreenName())
                    }
                }
                // Runs whether or not a view is attached, unlike the rest of this branch.
                with(presenter.context) {
                    Z2.f(this, "DELETE_CARD/FAILED", "WALLET_CARDS_DETAIL")
                    Z2.h("/wallet/cards/detail/delete_card/failed", null)
                }
            }
        }
    }
}
