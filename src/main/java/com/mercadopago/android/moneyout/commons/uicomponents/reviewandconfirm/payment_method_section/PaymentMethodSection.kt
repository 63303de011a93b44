/*
 * Renders a single payment method in one of two layouts within a review-and-confirm screen.
 * bindPaymentMethod shows the compact account layout when both amount fields are null and the
 * detailed payment layout otherwise, filling that layout's views and hiding the other. When the
 * model has editButton text, either layout's edit button routes taps to trackChangePaymentMethod.
 * That method sends one tracking event, adding checkout_flow only when the flow state reports a
 * selected method, and then runs the caller's callback.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.payment_method_section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.on.demand.resources.core.ktx.loadOnDemandImage
import com.mercadopago.android.digital_accounts_components.track_handler.TrackHandler
import com.mercadopago.android.digital_accounts_components.track_handler.impl.TrackHandlerFactory
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.commons.tracking.TrackingEvents
import com.mercadopago.android.moneyout.databinding.PaymentMethodSectionBinding
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferFlowState

class PaymentMethodSection @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout is added to this view without a separate
     * addView.
     */
    val binding: PaymentMethodSectionBinding = PaymentMethodSectionBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private val transferState = TransferFlowState()

    private val trackHandlerLazy = lazy { TrackHandlerFactory.create() }

    /**
     * Resolved from the lazy on first use, so the handler is made at the first tracked tap.
     */
    private val trackHandler: TrackHandler by trackHandlerLazy

    fun bindPaymentMethod(method: PaymentMethod, onChangePaymentMethod: () -> Unit) {
        // Example: with amountTitle null and amountSubtitle set, the code takes the else branch,
        // since only both being null selects the account layout.
        if (method.amountTitle == null && method.amountSubtitle == null) {
            binding.accountContainer.visibility = View.VISIBLE
            binding.paymentContainer.visibility = View.GONE
            // icon may still be null when the model comes from Gson
            method.icon?.let { binding.paymentIconAccount.loadOnDemandImage(it) }
            ViewUtils.setText(binding.paymentTitleAccount, method.title)
            // With a null editButton, the account button's text, enabled state and listener are
            // not touched here.
            method.editButton?.also {
                binding.paymentButtonAccount.text = it
                ViewUtils.setEnabled(binding.paymentButtonAccount, true)
                binding.paymentButtonAccount.setOnClickListener {
                    trackChangePaymentMethod(onChangePaymentMethod)
                }
            }
        } else {
            binding.paymentContainer.visibility = View.VISIBLE
            binding.accountContainer.visibility = View.GONE
            method.icon?.let { binding.paymentIcon.loadOnDemandImage(it) }
            ViewUtils.setText(binding.paymentTitle, method.title)
            ViewUtils.setText(binding.paymentSubtitle, method.subtitle)
            ViewUtils.setText(binding.paymentType, method.paymentType)
            ViewUtils.setText(binding.paymentBank, method.bankAccount)
            ViewUtils.setText(binding.amountTitle, method.amountTitle)
            ViewUtils.setText(binding.amountSubtitle, method.amountSubtitle)
            // Same wiring as the account branch, applied to the detailed layout's button.
            method.editButton?.also {
                binding.paymentButton.text = it
                ViewUtils.setEnabled(binding.paymentButton, true)
                binding.paymentButton.setOnClickListener {
                    trackChangePaymentMethod(onChangePaymentMethod)
                }
            }
        }
    }

    // Tracks the change-payment-method tap, then runs the given action.
    fun trackChangePaymentMethod(onChangePaymentMethod: () -> Unit) {
        if (transferState.isPaymentMethodSelected == true) {
            // A null infoMedia still sends the checkout_flow key rather than dropping it.
            val infoMedia = transferState.infoMedia ?: ""
            trackHandler.track(
                TrackingEvents.build(
                    "/money_out/transfers/review_and_confirm/px/change_payment_method",
                    mapOf("checkout_flow" to infoMedia)
                )
            )
            // Tracking comes first, so the event is sent even if the callback leaves the screen.
            onChangePaymentMethod()
        } else {
            trackHandler.track(
                TrackingEvents.build("/money_out/transfers/review_and_confirm/px/change_payment_method", null)
            )
            onChangePaymentMethod()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
