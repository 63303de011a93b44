/*
 * Routes a focus change to one of eight screen-specific handlers, chosen by the branch index given
 * at construction. The target is cast to the class each branch expects, so index and target type
 * must match or the cast fails. Branch 0 toggles the calculator's emoji strip and refreshes the
 * reason state, and branch 1 tracks a search path on the contact list. Branch 2 re-sets an
 * autocomplete field's text, and branches 3 to 5 handle buyer reservation email and integrator
 * name input. Branch 6 and every higher index handle product search on catalog screens.
 */
package com.mercadopago.android.multiplayer.commons.entities.calculator.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.multiplayer.commons.StringResources
import com.mercadopago.android.multiplayer.commons.tracking.MoneyTransferTracker
import com.mercadopago.android.multiplayer.commons.tracking.fundsmovements.FundsMovementsTracker
import com.mercadopago.android.multiplayer.commons.utils.ViewUtils
import com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view.UnifiedContactListActivity
import com.mercadopago.android.transfersdiscovery.core.presentation.adapter.AutocompleteDelegateAdapter
import com.mercadopago.mpos.fcu.features.buyerreservation.activities.BuyerReservationDataActivity
import com.mercadopago.payment.flow.fcu.BoolResources
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.module.integrators.view.IntegratorNameActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.CategoryProductsActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.ProductsListActivity
import com.mercadopago.payment.flow.fcu.utils.tracking.TrackerHelper

class FocusChangeListener(
    val target: Any,
    val branch: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val o = target
        when (branch) {
            0 -> {
                val activity = o as AbstractUnifiedCalculatorActivity<*>
                // Gaining focus shows the emoji wrapper and announces the emoji accessibility
                // text; losing focus only hides the wrapper.
                if (hasFocus) {
                    val wrapperEmojis = activity.getBinding().wrapperEmojis
                    ViewUtils.show(wrapperEmojis)
                    val emojiView = activity.getBinding().wrapperEmojis
                    val stringId = StringResources.multiplayer_commons_accessibility_emoji
                    val contentDescription = activity.getText3(stringId)
                    emojiView.announceForAccessibility(contentDescription)

                } else {
                    val wrapperEmojis = activity.getBinding().wrapperEmojis
                    ViewUtils.hide(wrapperEmojis)
                }
                // Whether focus was gained or lost, a ReasonFieldView that has been set receives
                // the current reason text and the focus flag.
                val listener: ReasonFieldView? = activity.amountChangeListener
                if (listener != null) {
                    val textView = activity.getBinding().calculatorReason
                    val reason = textView.text.toString()
                    listener.updateReasonState(reason, hasFocus)
                }
                return
            }
            1 -> {
                val activity = o as UnifiedContactListActivity
                val tracker: FundsMovementsTracker = activity.tracker
                // The fixed search path is tracked on every focus change, gained or lost. Flow
                // params come from the flow_id query parameter and the activity's flowName, added
                // into a fresh map.
                val contact = "/funds_movements/new_transfer/search"
                val bloqId = "flow_id"
                val transferId = activity.getQueryParam(bloqId)
                val flowId = activity.flowName
                val baseTrackingData = mutableMapOf<String, Any>()
                tracker.addFlowParams(transferId, flowId, baseTrackingData)
                MoneyTransferTracker.trackPath(tracker, contact, baseTrackingData)
                return
            }
            2 -> {
                val autoSuggest = (o as AutocompleteDelegateAdapter.ViewHolder).binding.autosuggest
                if (hasFocus) {
                    // On gaining focus, the field's current text is set back onto it, or an empty
                    // string if that text is null. Losing focus does nothing.
                    val text = autoSuggest.text
                    val value = text ?: ""
                    autoSuggest.setText(value)
                }
                return
            }
            3 -> {
                val activity = o as BuyerReservationDataActivity
                if (hasFocus) {
                    val trackerHelper = TrackerHelper
                    val context = view.context
                    // Gaining focus tracks the email-input event, then adjusts the layout. On
                    // tablet landscape the description and terms are hidden. Elsewhere the detail
                    // container is hidden, the container_details layout goes through the calls
                    // below with 0.5f and ll_email_buyer, and the terms are shown.
                    trackerHelper.trackEvent("BUYER_EMAIL", "EMAIL_INPUT", context, null)
                    val isTablet = activity.getResources().getBoolean(BoolResources.isTabletLandscape)
                    if (isTablet) {
                        val descriptionTextView = activity.descriptionTextView
                        if (descriptionTextView != null) {
                            descriptionTextView.setVisibility(View.GONE)
                        }
                        val termsTextView = activity.termsTextView
                        if (termsTextView != null) {
                            termsTextView.setVisibility(View.GONE)
                        }
                    } else {
                        val detailContainer = activity.detailContainer
                        if (detailContainer != null) {
                            detailContainer.visibility = View.GONE
                        }
                        val containerView = activity.findViewById<ConstraintLayout>(FcuViewIds.container_details)
                        val constraints1 = com.google.firebase.perf.config.u.e(containerView)
                        val view1 = FcuViewIds.ll_email_buyer
                        val guide = 0.5f

                        constraints1.B(guide, view1)
                        constraints1.b(containerView)
                        val termsTextView = activity.termsTextView
                        if (termsTextView != null) {
                            termsTextView.setVisibility(View.VISIBLE)
                        }
                    }
                } else {
                    // Losing focus restores the detail through showDetail.
                    activity.showDetail()
                }
                return
            }
            4 -> {
                // Branches 4 and 5 delegate entirely to static handlers on their activities,
                // passing the view and focus flag unchanged.
                com.mercadopago.payment.flow.fcu.module.buyerreservation.activities.BuyerReservationDataActivity.onEmailFocusChange(
                    o as com.mercadopago.payment.flow.fcu.module.buyerreservation.activities.BuyerReservationDataActivity, view, hasFocus)
                return
            }
            5 -> {
                IntegratorNameActivity.onNameFocusChange(o as IntegratorNameActivity, view, hasFocus)
                return
            }
            6 -> {
                val activity = o as CategoryProductsActivity
                // In category search, focus hides the buttons container and requests focus on the
                // search field; losing focus clears the search.
                if (hasFocus) {
                    activity.buttonsContainer.setVisibility(View.GONE)
                    activity.searchEditText.requestFocus()
                } else {
                    activity.clearSearch()
                }
                return
            }
            else -> {
                // Any index above 6 ends here. It behaves like branch 6 but also shows the
                // close-search icon.
                val activity = o as ProductsListActivity
                if (hasFocus) {
                    activity.buttonsContainer.setVisibility(View.GONE)
                    activity.searchEditText.requestFocus()
                    activity.closeSearchIcon.setVisibility(View.VISIBLE)
                } else {
                    activity.clearSearch()
                }
                return
            }
        }
    }
}
