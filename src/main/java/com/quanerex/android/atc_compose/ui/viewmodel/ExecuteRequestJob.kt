/*
 * Runs one add-to-cart quantity change against a shared AddToCartState2: it waits the view model's
 * loading delay, then runs a block through addToCartUseCase with the model's timeout. Inside that
 * block it may first switch the UI to loading, then, holding the view model's mutex, collects the
 * cart change results and handles each one on the given dispatcher. A success applies the response
 * to the model and item list, applies the derived action, reports or tracks, reloads the cart,
 * shows feedback and runs after-actions. An error re-enables the control, reports the error and
 * shows a connection or server snackbar. The state object is mutated in place rather than
 * replaced.
 */
package com.quanerex.android.atc_compose.ui.viewmodel

import android.content.Context
import android.view.View
import com.quanerex.android.atc_compose.R
import com.quanerex.android.atc_compose.ui.states.AddToCartState2
import com.quanerex.android.atc_compose.ui.states.AddToCartUiEvent
import com.quanerex.android.atc_feedback.FeedbackPresenter
import com.quanerex.android.cart.manager.a2c.domain.AddToCartModel
import com.quanerex.android.cart.manager.a2c.domain.CartChanges
import com.quanerex.android.cart.manager.a2c.domain.common.AddToCartResult
import com.quanerex.android.cart.manager.a2c.domain.common.ErrorDomain
import com.quanerex.android.cart.manager.a2c.domain.entity.AddToCartRequestEvent
import com.quanerex.android.cart.manager.a2c.domain.entity.TrackingData
import com.quanerex.android.cart.manager.a2c.domain.entity.UiEvent
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartAction
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartEventTrackType
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartState
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartTypeTrack
import com.quanerex.android.cart.manager.networking.CartNetworking
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Bundles the view model, the state to mutate and the UI hooks for one cart change;
 * shouldDelayLoading is nullable, and only an explicit true triggers the loading update.
 */
class ExecuteRequestJob(
    private val viewModel: AddToCartViewModel,
    private val model: AddToCartModel,
    private val shouldDelayLoading: Boolean?,
    private val dispatcher: CoroutineDispatcher,
    private val addToCartUIState: AddToCartState2,
    private val requestEvent: AddToCartRequestEvent,
    private val cartChanges: CartChanges,
    private val view: View,
    private val showSnackbar: (UiEvent) -> Unit,
    private val context: Context
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The wait comes from the view model's loadingDelay and happens before the use case is
        // started.
        val delayMillis = viewModel.loadingDelay
        delay(delayMillis)

        viewModel.addToCartUseCase.execute(
            scope,
            model.timeoutMillis
        ) {

            // The Updated event carries the same AddToCartState2 instance that is then set to
            // LOADING, and the item list is rebuilt so it reflects that state.
            if (shouldDelayLoading == true) {
                withContext(dispatcher) {
                    viewModel.uiEvents.send(null, AddToCartUiEvent.Updated(addToCartUIState))
                    addToCartUIState.model.state = AddToCartState.LOADING
                    addToCartUIState.itemsState.value = addToCartUIState.buildItemList()
                }
            }

            // Jobs sharing this view model take the same mutex, so their result handling and state
            // mutations run one at a time instead of interleaving.
            viewModel.mutex.withLock {

            viewModel.cartChangeUseCase.execute(
                requestEvent,
                cartChanges
            ).collect { result ->

                withContext(dispatcher) {

                    when (result) {

                        // Idle results change nothing.
                        AddToCartResult.Idle -> Unit

                        is AddToCartResult.Success -> {

                            val quantityResponse = result.response
                            // Upper-casing lets differently cased statuses match the comparisons
                            // below; a missing snackbar or status yields null, which falls to the
                            // else branch.
                            val status = quantityResponse.snackbar?.status?.uppercase()

                            val isNeutralState = status == "NEUTRAL"
                            // Response code reported to tracking when the returned item matches
                            // the requested one.
                            var trackResponseCode = 200
                            val trackResponseStatus = quantityResponse.trackingProperties

                            // Neutral and error statuses still apply the returned quantity, but
                            // then report GenericServiceError(200) and show the response's
                            // snackbar instead of updating the subtitle and tracking.
                            if (isNeutralState || status == "ERROR") {

                                // Computed before model.update(quantityResponse) so it compares
                                // the UI's current quantity with the quantity held before the
                                // response; e.g. current 3 vs model 2 gives ADD, current 1 vs 2
                                // gives REMOVE, and equal values also give REMOVE.
                                val calculatedAction =
                                    if (addToCartUIState.currentQuantity() > addToCartUIState.model.quantity) {
                                        AddToCartAction.ADD
                                    } else {
                                        AddToCartAction.REMOVE
                                    }

                                // The item list is recreated from the model's quantity and
                                // maxQuantity after the response has been applied.
                                addToCartUIState.model.update(quantityResponse)
                                addToCartUIState.updateItems(
                                    addToCartUIState.createItems(
                                        addToCartUIState.model.quantity,
                                        addToCartUIState.model.maxQuantity,
                                    )
                                )

                                viewModel.applyAction(calculatedAction, addToCartUIState)
                                viewModel.handleError(ErrorDomain.GenericServiceError(200), addToCartUIState, trackResponseStatus)
                                viewModel.showSnackbar(view, quantityResponse.snackbar, showSnackbar)

                            } else {

                                val calculatedAction =
                                    if (addToCartUIState.currentQuantity() > addToCartUIState.model.quantity) {
                                        AddToCartAction.ADD
                                    } else {
                                        AddToCartAction.REMOVE
                                    }

                                addToCartUIState.model.update(quantityResponse)
                                addToCartUIState.updateItems(
                                    addToCartUIState.createItems(
                                        addToCartUIState.model.quantity,
                                        addToCartUIState.model.maxQuantity,
                                    )
                                )

                                viewModel.applyAction(calculatedAction, addToCartUIState)

                                // The subtitle is only replaced when the response has one;
                                // otherwise the previous value stays.
                                quantityResponse.subtitle?.let {
                                    addToCartUIState.subtitle.value = it
                                }


                                // Tracking is only sent when the model carries tracking data.
                                addToCartUIState.model.tracking?.let { tracks ->

                                    // 206 when the response does not match the requested change
                                    val itemResponseCodeStatus =
                                        if (quantityResponse.itemId != cartChanges.itemId) {
                                            206
                                        } else {
                                            trackResponseCode
                                        }

                                    // Tracking always records the requested item id, even when the
                                    // response names a different item and the code is 206.
                                    val tracking = TrackingData(
                                        cartChanges.itemId,
                                        itemResponseCodeStatus,
                                        trackResponseStatus
                                    )

                                    viewModel.tracker.track(
                                        tracks,
                                        tracking,
                                        AddToCartTypeTrack.SUCCESS,
                                        AddToCartEventTrackType.SHOW
                                    )

                                }
                            }

                            // The reload runs after every success, including neutral and error
                            // statuses.
                            CartNetworking.get().reloadDispatcher.reload("add_to_cart")

                            // Feedback is shown only when the response includes it, and it is
                            // attached to the stored fragment only if that reference still
                            // resolves.
                            quantityResponse.feedback?.let { feedbackData ->
                                FeedbackPresenter(context).apply {
                                    this.data = feedbackData
                                    viewModel.fragmentReference?.get()?.let { storedFragment ->
                                        fragment = storedFragment
                                    }
                                }.show()
                            }

                            with(quantityResponse) {
                                val afterActions = this.afterActions
                                val type = "after_action"

                                // After-actions of type "after_action" run for neutral as well as
                                // normal statuses, but not when the status is ERROR.
                                if (viewModel.hasAfterAction(type, afterActions) && status != "ERROR") {
                                    viewModel.executeAfterActions(context, type, afterActions)
                                }
                            }
                        }

                        is AddToCartResult.Error -> {

                            val error = result.error

                            // On failure the loading UI is dismissed and the control goes back to
                            // ENABLED, with items rebuilt, before the error is reported.
                            viewModel.uiEvents.post(AddToCartUiEvent.Dismissed)
                            addToCartUIState.model.state = AddToCartState.ENABLED
                            addToCartUIState.itemsState.value = addToCartUIState.buildItemList()

                            viewModel.handleError(error, addToCartUIState, null)

                            // InternalAppError maps to the no-connection message; every other
                            // error uses the server error message.
                            val message = if (error is ErrorDomain.InternalAppError) {
                                context.getString(R.string.atc_compose_error_no_connection)
                            } else {
                                context.getString(R.string.atc_compose_error_server_title_snackbar)
                            }

                            // The same message is used twice and the status is fixed to "ERROR"
                            // for the snackbar.
                            val data = UiEvent(message, message, "ERROR")

                            viewModel.showSnackbar(view, data, showSnackbar)
                        }
                    }
                }
            }
            }
        }
    }
}
