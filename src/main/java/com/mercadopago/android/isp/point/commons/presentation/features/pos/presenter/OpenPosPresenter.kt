/*
 * Runs the open-POS screen. When the presenter is created, a coroutine asks the model for the
 * soft-POS flag. Until that flag arrives, `onSavedPosSelected` parks the chosen pos; after that it
 * shows either the amount entry with the keyboard or the info panel. `openSelectedPos` tracks a
 * continue event, then resets or updates the POS amount. On success it stores the returned working
 * day and saves the pos. On failure it retries once with zero amount in the soft-POS flow, and
 * after that matches the error text to decide what to show or where to go. The view is cast to
 * `OpenPosActivity` throughout, so it must be that activity.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.presenter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.gson.Gson
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowIdentifiable
import com.mercadopago.android.isp.point.commons.data.model.errorCodes.ServerErrorCodes
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.OpenPosActivity
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.StoreSelectionActivity
import com.mercadopago.android.isp.point.commons.presentation.features.pos.analytics.PosAnalytics
import com.mercadopago.android.isp.point.commons.presentation.features.pos.model.PosInteractor
import com.mercadopago.android.isp.point.commons.presentation.features.pos.view.PosSelectionBaseView
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.utils.network.fold
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import kotlinx.coroutines.launch
import java.math.BigDecimal

class OpenPosPresenter(
    val model: PosInteractor,
    val analytics: PosAnalytics,
    val flow: FlowIdentifiable
) : MvpPointPresenter<PosSelectionBaseView>() {

    /**
     * Holds a pos chosen before `softPosEnabled` is known; the init coroutine replays it once the
     * flag is set.
     */
    var pendingPos: SavedPos? = null
    /**
     * Null means `initIgnite` has not returned yet, and both `onSavedPosSelected` and
     * `openSelectedPos` branch on that.
     */
    var softPosEnabled: Boolean? = null
    /**
     * Lets the zero-amount retry in the failure branch run only once per presenter; it is set to
     * false before the retry call.
     */
    var firstOpen = true

    init {
        scope.launch {
            softPosEnabled = model.initIgnite()
            // Replays the parked selection on the view now that `softPosEnabled` has a value.
            pendingPos?.let { runView { onSavedPosSelected(it) } }
        }
    }

    /**
     * Set to the error text plus the pos serialized with Gson whenever a failure is not retried.
     */
    var lastError: String? = null

    fun onSavedPosSelected(pos: SavedPos) {
        if (softPosEnabled == null) {
            // Deferred rather than shown, because the panel choice below depends on the flag.
            pendingPos = pos
        } else {
            runView {
                // Example: with `softPosEnabled` true and `pos.softwareEnabled` false this gives
                // false, so the info panel shows even if cash management is on; with the flag
                // false the check always passes.
                val hasPaymentMethods = if (softPosEnabled == true) pos.softwareEnabled else true
                if (hasPaymentMethods && pos.cashManagementEnabled) {
                    (this as OpenPosActivity).binding.amountContainer.visibility = View.VISIBLE
                    binding.infoContainer.visibility = View.GONE
                    hideLoading()
                    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Forces the keyboard open so the amount can be typed right away.
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                } else {
                    (this as OpenPosActivity).binding.amountContainer.visibility = View.GONE
                    binding.infoContainer.visibility = View.VISIBLE
                    hideLoading()
                    binding.amountInput.clearFocus()
                    // The amount field is hidden here, so its focus and keyboard are dropped too.
                    hideKeyboard()
                }
            }
        }
    }

    fun openSelectedPos(pos: SavedPos, initialAmount: BigDecimal, isSoftPosFlow: Boolean) {
        val posId = pos.posId
        val storeId = pos.storeId
        analytics.setPath("payment/open_pos/continue")
        val eventData = EventData()
        eventData.set("pos_id", posId.toInt())
        eventData.set("store_id", storeId.toString())
        eventData.set("amount", initialAmount.toDouble())

        analytics.setEventData(eventData)
        analytics.trackEvent()

        scope.launch {
            // `openSelectedPos` can run before the init coroutine finishes, so the flag is fetched
            // here if it is still missing.
            if (softPosEnabled == null) {
                softPosEnabled = model.initIgnite()
            }
            // Cash management off resets the amount; soft-POS on with a pos lacking software sends
            // zero; any other case sends the entered amount.
            val updateResult = if (!pos.cashManagementEnabled) {
                model.resetPosAmount(pos)
            } else if (softPosEnabled == true && !pos.softwareEnabled) {
                model.updatePosAmount(pos, BigDecimal.ZERO)
            } else {
                model.updatePosAmount(pos, initialAmount)
            }

            updateResult.fold({ shift ->
                shift ?: return@fold
                pos.workingDayId = shift.workingDay.workingDayId
                // Saved after `workingDayId` is set, so the stored pos carries the new working
                // day.
                model.savePos(pos)
                view?.let {
                    val workingDay = shift.workingDay
                    val activity = it as OpenPosActivity
                    activity.workingDay = workingDay
                    // The soft-POS flow shows the first-shift message; otherwise only the confirm
                    // button's loading is stopped.
                    if (isSoftPosFlow) {
                        activity.showFirstShiftMessage(workingDay)
                    } else {
                        activity.binding.confirmButton.finishLoading()
                    }
                    PosSellerTracker(activity).dispatchToTrackers(
                        "pos_management",
                        "start_working_day/confirm",
                        HashMap(
                            mapOf(
                                "cash_management_enabled" to activity.selectedPos.cashManagementEnabled
                            )
                        )
                    )
                }
            }, { exception ->
                // Retry once without an initial amount
                if (firstOpen && isSoftPosFlow) {
                    firstOpen = false
                    // Same pos and flow with zero amount; since `firstOpen` is now false, a second
                    // failure falls through to the error handling below.
                    openSelectedPos(pos, BigDecimal.ZERO, isSoftPosFlow)
                } else {
                    val errorMsg = exception.error
                    lastError = "$errorMsg - ${Gson().toJson(pos)}"
                    when {
                        // Error 912: continue with cash management disabled
                        errorMsg?.contains("912") == true -> {
                            pos.cashManagementEnabled = false
                            // Re-running the selection with cash management off shows the info
                            // panel and hides the keyboard.
                            onSavedPosSelected(pos)
                        }
                        // Matches when the error text contains the digits of the `NOT_FOUND` code.
                        errorMsg?.contains(ServerErrorCodes.NOT_FOUND.code.toString()) == true -> {
                            view?.let {
                                val activity = it as OpenPosActivity
                                val intent = Intent(activity, StoreSelectionActivity::class.java)
                                intent.putExtra("SHOULD_RELOAD", true)
                                activity.startActivity(intent)
                                // Finishing removes this screen, so going back from store
                                // selection does not return here.
                                activity.finish()
                            }
                        }
                        else -> {
                            // Any other error restores the screen so the user can try again.
                            view?.let {
                                val activity = it as OpenPosActivity
                                activity.hideLoading()
                                activity.binding.confirmButton.cancelLoading()
                                activity.binding.infoContainer.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            })
        }
    }
}
