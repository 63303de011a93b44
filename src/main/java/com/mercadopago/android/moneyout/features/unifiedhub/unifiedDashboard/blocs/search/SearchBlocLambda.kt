/*
 * Implements many unrelated one-argument callbacks behind one function object, picking the
 * behavior from the integer passed at construction. The three captured values are cast per case,
 * to a search event, activity, map view, payment session, constraint target or presenter, and the
 * invoke argument supplies the runtime input. Search cases rebuild SearchState from a validated
 * query or route scanner results back into a FilterByQuery event and a tracking call. Other cases
 * update the dashboard after background work, move a map to the user's location, continue a
 * payment after a transaction intent, re-anchor an installment badge, configure the card
 * security-code screen, fill the installments screen or hand off a payment error fragment. Each
 * branch assumes the casts match what the creator passed, and a mismatch throws ClassCastException
 * at invoke time.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.State
import androidx.constraintlayout.widget.ConstraintSet
import androidx.work.WorkInfo
import com.mercadopago.android.moneyout.commons.utils.buildSnackbar
import com.google.android.gms.internal.mlkit_vision_face.h3
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ComposeActionInvoker
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.maps.views.MapView
import com.mercadopago.android.digital_accounts_components.extensions.replacePlaceholders
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ValidatedRule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.UnifiedDashboardActivity
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.search.UnifiedSearchFragmentViewModel
import com.mercadopago.android.multiplayer.commons.widgets.hideAmountButton.CaseDispatchFunction
import com.mercadopago.android.prepaid.mvvm.locations.LocationsActivity
import com.mercadopago.android.px.core.PaymentListener
import com.mercadopago.android.px.core.ProcessorCallback
import com.mercadopago.android.px.core.internal.PaymentSession
import com.mercadopago.android.px.internal.callbacks.PaymentCallback
import com.mercadopago.android.px.internal.datasource.TransactionProcessor
import com.mercadopago.android.px.internal.domain.model.FeedbackScreenState
import com.mercadopago.android.px.internal.domain.model.ProcessTransactionData
import com.mercadopago.android.px.internal.features.one_tap.installments.InstallmentViewHolder
import com.mercadopago.android.px.internal.view.MPTextView
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.model.internal.v4.TransactionIntentResponseBM
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.activities.CardVerificationValueActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.presenters.CardVerificationPinWatcher
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.presenters.CardVerificationValuePresenter
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.views.CardVerificationValueView
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.activities.InstallmentsActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters.InstallmentsPresenter
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.views.InstallmentsView
import com.mercadopago.payment.flow.fcu.utils.extensions.loadImageByNameFromODR
import com.mercadopago.selling.payment.errors.domain.model.error.PaymentErrorModel
import com.mercadopago.selling.payment.errors.presentation.PaymentErrorFragment
import com.mercadopago.selling.payment.errors.presentation.viewmodel.PaymentErrorViewModel
import java.math.BigDecimal
import kotlin.jvm.internal.Ref

/**
 * The meaning and type of first, second and third depend entirely on i, so a caller must pass them
 * in the order the matching branch casts them; unused slots may be null.
 */
@Suppress("UNCHECKED_CAST")
class SearchBlocLambda(
        private val i: Int,
        private val first: Any?,
        private val second: Any?,
        private val third: Any?) : Function1<Any?, Any?> {

    /**
     * Returns the branch's result: a new SearchState for case 0, whatever the delegated helper
     * returns for cases 6, 7 and the fallback, and Unit otherwise.
     */
    override fun invoke(obj: Any?): Any? {
        // Values 0 to 10 select a case; any other value, including negatives, falls into the
        // payment error branch at the end.
        when (i) {
            0 -> {
                val searchState = obj as SearchState
                val filterByQuery = first as SearchEvent.FilterByQuery
                val query = filterByQuery.query
                // The rule is nullable, and a null rule leaves formattedQuery equal to the raw
                // query and makes isQueryValid null rather than false.
                val validateQuery = third as ValidatedRule?
                var formattedQuery = query
                // Masking only happens for a valid rule that has a mask, so an invalid query is
                // shown exactly as typed.
                if (validateQuery != null && validateQuery.isValid) {
                    val inputMask = validateQuery.rule?.inputMask
                    if (inputMask != null) {
                        // Fills each '#' of the mask with the next digit of the query, stopping when digits run out
                        val replace = Regex("\\D").replace(query, "")
                        val sb = StringBuilder()
                        var digitIndex = 0
                        // Mask "###-###" with digits "1234" yields 1, 2, 3, then the literal '-',
                        // then 4, and stops at the sixth '#' because the digits are used up,
                        // giving "123-4". Literals before the break are still copied, so mask
                        // "(##)" with no digits gives "(".
                        for (maskChar in inputMask) {
                            if (maskChar != '#') {
                                sb.append(maskChar)
                            } else if (digitIndex < replace.length) {
                                sb.append(replace[digitIndex++])
                            } else {
                                break
                            }
                        }
                        formattedQuery = sb.toString()
                    }
                }
                val type = validateQuery?.rule?.type
                val isValid = validateQuery?.isValid
                // An error message is shown only when a rule exists, failed validation and carries
                // a message; a valid query or a missing rule clears any previous message.
                val message = if (validateQuery != null && !validateQuery.isValid && validateQuery.rule?.message != null) {
                    validateQuery.rule?.message
                } else {
                    null
                }
                val redirectDeeplink = validateQuery?.rule?.redirectDeeplink
                // The same validity value feeds both isQueryValid and isRegexValid, so the two
                // flags always agree after this update.
                return searchState.copy(
                        query = query,
                        formattedQuery = formattedQuery,
                        errorMessage = message,
                        isQueryValid = isValid,
                        inputType = type,
                        isRegexValid = isValid,
                        redirectDeeplink = redirectDeeplink
                )
            }
            1 -> {
                val workQueryState = obj as List<WorkInfo>?
                for (next in workQueryState!!) {
                    when (next.state) {
                        WorkInfo.State.SUCCEEDED -> {
                            // An empty Bundle is sent; listeners only get the event name.
                            DataDispatcher.publish("mo:update_dashboard_data", Bundle())
                        }
                        WorkInfo.State.FAILED -> {
                            val activity = first as UnifiedDashboardActivity
                            // Calls l() on any snackbar already shown before replacing the
                            // reference, so several failures in one list each rebuild the single
                            // stored snackbar.
                            activity.successSnackBar?.l()
                            // third is the template and second is the value substituted into its
                            // placeholders.
                            val message = (third as String).replacePlaceholders(second as String)
                            activity.successSnackBar = buildSnackbar(activity.getBinding().root, message, AndesSnackbarType.ERROR, AndesSnackbarDuration.NORMAL, null)
                            activity.successSnackBar?.n()
                        }
                        else -> {
                        }
                    }
                }
                return Unit
            }
            2 -> {
                val activityResult = obj as ActivityResult
                val data = activityResult.data
                if (data != null) {
                    // The scanner's result and error message come back as string extras under
                    // these keys; a result with no data intent is ignored entirely, with no event
                    // and no tracking.
                    val intentExtra = data.getStringExtra("account_scanner_result")
                    val intentErrorMsg = data.getStringExtra("account_scanner_error_message")
                    if (intentExtra != null) {
                        // Search rules are read from the Compose State at callback time, so the
                        // event uses the rules current when the scanner returns.
                        val transformEvent = SearchEvent.FilterByQuery(intentExtra, intentErrorMsg, (third as State<SearchState>).value.searchRules)
                        (second as UnifiedSearchFragmentViewModel).onEvent(transformEvent)
                    }
                    // An empty string still dispatches a FilterByQuery event but is tracked as
                    // "fail"; only a non-empty result counts as "success".
                    val result = if (intentExtra != null && intentExtra.isNotEmpty()) "success" else "fail"
                    val function1 = first as (Track) -> Any?
                    val track = TrackBuilders.createEventTrack("/money_out/transfers/unified_input/scanner/scanner_response", hashMapOf("scanner_response" to result))
                    function1.invoke(track)
                }
                return Unit
            }
            3 -> {
                // Same scanner handling as case 2, but the event goes to a plain callback and the
                // rules come from a SearchState captured when this object was built, which may be
                // older than the screen's current state.
                val activityResult2 = obj as ActivityResult
                val data2 = activityResult2.data
                if (data2 != null) {
                    val stringExtra = data2.getStringExtra("account_scanner_result")
                    val accountScannerErrorMessage = data2.getStringExtra("account_scanner_error_message")
                    if (stringExtra != null) {
                        val filterByQuery = SearchEvent.FilterByQuery(stringExtra, accountScannerErrorMessage, (third as SearchState).searchRules)
                        (second as (SearchEvent) -> Any?).invoke(filterByQuery)
                    }
                    val str6 = if (stringExtra != null && stringExtra.isNotEmpty()) "success" else "fail"
                    val track = TrackBuilders.createEventTrack("/money_out/transfers/unified_input/scanner/scanner_response", hashMapOf("scanner_response" to str6))
                    (first as (Track) -> Any?).invoke(track)
                }
                return Unit
            }
            4 -> {
                val location = obj as Location?
                val mapView = first as MapView
                // Location updates that arrive before the map is ready are dropped, not queued.
                if (mapView.isMapReady()) {
                    val activity2 = second as LocationsActivity
                    val composeActionInvoker = third as ComposeActionInvoker?
                    if (location != null) {
                        mapView.setUserLocation(location.latitude, location.longitude)
                        mapView.updateUserMarkerLocation()
                        mapView.showUserLocation()
                        // isSearching is cleared after the first camera move, so later fixes
                        // update the marker without moving the camera again.
                        if (activity2.isSearching) {
                            mapView.animateCameraToLocation(mapView.getUserLocation(), 15.0f)
                            activity2.isSearching = false
                        }
                        composeActionInvoker?.invoke()
                    } else if (mapView.getUserLocation() != null) {
                        composeActionInvoker?.invoke()
                    } else {
                        // With neither a fix nor a stored location, the marker is hidden and
                        // loading is turned off without running the follow-up action.
                        mapView.hideUserLocation()
                        activity2.showLoading(false)
                    }
                }
                return Unit
            }
            5 -> {
                val transactionIntentResponseBM = obj as TransactionIntentResponseBM
                val payment = transactionIntentResponseBM.payment
                val paymentCallback = second as PaymentCallback
                // Feedback resolution needs a payment plus at least one of the two models passing
                // h3.c; otherwise a present payment is finished directly.
                if (payment != null && (h3.c(transactionIntentResponseBM.feedbackModel) || h3.c(transactionIntentResponseBM.fallbackModel))) {
                    val session = first as PaymentSession
                    val processTransactionData = ProcessTransactionData(transactionIntentResponseBM.payment, transactionIntentResponseBM.feedbackModel, transactionIntentResponseBM.fallbackModel)
                    // third is the callback handed to the first dispatcher together with second;
                    // the response itself is captured by the second dispatcher.
                    session.feedbackResolver.resolve(
                            processTransactionData,
                            CaseDispatchFunction(third as PaymentCallback, paymentCallback, 11),
                            CaseDispatchFunction(paymentCallback, transactionIntentResponseBM, 12))
                } else if (transactionIntentResponseBM.payment != null) {
                    paymentCallback.onPaymentFinished(transactionIntentResponseBM.payment)
                } else {
                    // Reached only when the response has no payment, whatever the models contain.
                    paymentCallback.onPaymentError(MercadoPagoError("Could not resume payment.", false))
                }
                return Unit
            }
            6 -> {
                // The invoke argument is the last parameter; the three captured values fill the
                // earlier ones in this order.
                return TransactionProcessor.handleFeedbackState(first as PaymentListener, second as ProcessorCallback, third as ProcessTransactionData, obj as FeedbackScreenState)
            }
            7 -> {
                // Same pattern as case 6: the processor, callback and listener are captured and
                // the transaction data arrives at call time.
                return TransactionProcessor.processTransaction(first as TransactionProcessor, second as ProcessorCallback, third as PaymentListener, obj as ProcessTransactionData)
            }
            8 -> {
                val constraintSet = obj as ConstraintSet
                val badge: View = first as AndesBadgePill
                // sides: 3 top, 4 bottom, 6 start, 7 end; 0 is the parent
                constraintSet.clear(badge.id, 6)
                constraintSet.clear(badge.id, 7)
                constraintSet.clear(badge.id, 3)
                constraintSet.clear(badge.id, 4)
                val viewHolder = third as InstallmentViewHolder
                // Visibility 0 is View.VISIBLE, so a visible text view aligns the badge top and
                // bottom with the amount view and places it after that view's end.
                if ((second as MPTextView).visibility == 0) {
                    val amountView: View = viewHolder.amountView
                    constraintSet.connect(badge.id, 3, amountView.id, 3)
                    constraintSet.connect(badge.id, 6, amountView.id, 7)
                    constraintSet.connect(badge.id, 4, amountView.id, 4)
                } else {
                    // Otherwise the badge is centered vertically in the parent and placed after
                    // the description text.
                    constraintSet.connect(badge.id, 3, 0, 3)
                    constraintSet.connect(badge.id, 6, viewHolder.descriptionText.id, 7)
                    constraintSet.connect(badge.id, 4, 0, 4)
                }
                // The start margin is fixed at 8 and the end margin is reset to 0, whichever
                // anchor was chosen.
                constraintSet.setMargin(badge.id, 6, 8)
                constraintSet.setMargin(badge.id, 7, 0)
                return Unit
            }
            9 -> {
                val cardVerificationValueView = obj as CardVerificationValueView
                // The Ref holders are read at invocation, so they carry whatever values were
                // assigned before this callback ran, not the values at construction.
                val titleRes = (first as Ref.IntRef).element
                val imageResource = (second as Ref.ObjectRef<String>).element
                val tempCVVLength = (third as CardVerificationValuePresenter).tempCVVLength
                // The view must actually be a CardVerificationValueActivity; any other
                // implementation throws here.
                val activity3 = cardVerificationValueView as CardVerificationValueActivity
                val binding = activity3.binding
                // tempCVVLength is both the format argument of the title string and the number of
                // pin boxes, so the title and input length stay in step.
                binding.tvTitle.text = activity3.getString(titleRes, tempCVVLength)
                binding.ivCard.loadImageByNameFromODR(imageResource)
                val securityInput = binding.securityInput
                securityInput.setPinCount(tempCVVLength)
                val cardVerificationValuePresenter = activity3.getPresenter()
                // The pin watcher wraps the presenter returned by the activity, not the presenter
                // captured in third.
                securityInput.setPinWatcher(CardVerificationPinWatcher(cardVerificationValuePresenter))
                return Unit
            }
            10 -> {
                val installmentsView = obj as InstallmentsView
                // Builds view data from the captured amount and list, then hands it to the
                // activity; as in case 9, the view must be an InstallmentsActivity.
                val buildViewData = (first as InstallmentsPresenter).buildViewData(second as BigDecimal, third as List<Nothing>)
                (installmentsView as InstallmentsActivity).setupInstallments(buildViewData)
                return Unit
            }
            else -> {
                val paymentErrorModel = third as PaymentErrorModel
                val fragment = obj as PaymentErrorFragment
                // Delegates to the view model's static handler, passing the captured function,
                // view model and error model along with the fragment that was created.
                return PaymentErrorViewModel.onErrorFragmentCreated(first as Function1<Any?, Any?>, second as PaymentErrorViewModel, paymentErrorModel, fragment)
            }
        }
    }
}
