/*
 * A ConstraintLayout that shows a titled list of payment methods, an edit button and a total
 * amount. The init block inflates the layout and creates the binding, so bindPaymentMethodList can
 * fill the views from a PaymentMethodList any time after construction. A click on the edit button
 * first sends a change-payment-method track through the lazily built tracking handler. That track
 * is tagged with the checkout flow from TransferSessionRepository when that flow is enabled. The
 * click then runs the caller's action.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.paymentMethodListSection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.digital_accounts_components.track_handler.TrackListener
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptDependencyProvider
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.tracking.createMoneyOutTrack
import com.mercadopago.android.moneyout.databinding.PaymentMethodListSectionBinding
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

class PaymentMethodListSection @JvmOverloads
                         constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: PaymentMethodListSectionBinding
    private val checkoutFlowState = TransferSessionRepository()
    private val trackHandler: TrackListener by lazy { ReceiptDependencyProvider.buildTrackingHandler() }

    // The view is inflated without being attached, then added as a child, and the binding is made
    // from that child, so binding is set here before any bind call.
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.moneyout_ryc_payment_method_list_section, this, false)
        addView(view)
        binding = PaymentMethodListSectionBinding.bind(view)
    }

    fun bindPaymentMethodList(paymentMethod: PaymentMethodList, action: () -> Unit) {
        binding.paymentButton.apply {
            text = paymentMethod.editButton
            isVisible = true
            setOnClickListener {
                // Comparing with true treats a null isCheckoutFlowEnabled the same as false, and
                // when the flow is enabled, orEmpty sends a null checkoutFlow as an empty string.
                if (checkoutFlowState.isCheckoutFlowEnabled == true) {
                    trackHandler.handleTrack(createMoneyOutTrack(
                            "/money_out/transfers/review_and_confirm/px/change_payment_method",
                            hashMapOf("checkout_flow" to checkoutFlowState.checkoutFlow.orEmpty())))
                } else {
                    trackHandler.handleTrack(createMoneyOutTrack(
                            "/money_out/transfers/review_and_confirm/px/change_payment_method",
                            null))
                }

                // The caller's action runs after the track on every click, whichever branch was
                // taken.
                action()
            }
        }
        binding.paymentListTitle.setTextOrHide(paymentMethod.title)
        binding.paymentListRecycler.apply {
            // setHasFixedSize tells the RecyclerView that its own size does not depend on the
            // adapter contents, and suppressLayout(true) then holds back further layout passes and
            // scrolling.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = PaymentMethodAdapter(paymentMethod.methods) {}
            suppressLayout(true)
            visibility = View.VISIBLE
        }
        // totalAmount is nullable, so when there is no total, both setTextOrHide calls receive
        // null.
        binding.totalAmountTitle.setTextOrHide(paymentMethod.totalAmount?.title)
        binding.totalAmount.setTextOrHide(paymentMethod.totalAmount?.subtitle)
    }
}
