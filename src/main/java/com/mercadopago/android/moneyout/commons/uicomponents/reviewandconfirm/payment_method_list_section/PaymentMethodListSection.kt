/*
 * Builds a review-and-confirm section that shows a titled, non-scrolling list of payment methods,
 * a total amount and a change button. The view inflates its layout in init and keeps the binding.
 * show then fills the title, recycler and totals from a PaymentMethodList and wires the button. A
 * tap on the button goes through trackChangePaymentMethodAndRun. It sends one tracking event,
 * adding a checkout_flow attribute only when the flow state reports a selected method, and then
 * runs the caller's callback.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.payment_method_list_section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.digital_accounts_components.track_handler.TrackHandler
import com.mercadopago.android.digital_accounts_components.track_handler.impl.TrackHandlerFactory
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.tracking.TrackingEvents
import com.mercadopago.android.moneyout.databinding.PaymentMethodListSectionBinding
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferFlowState

class PaymentMethodListSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: PaymentMethodListSectionBinding

    private val transferState = TransferFlowState()

    /**
     * Kept lazy so the track handler is created on the first tap, not when the view is built.
     */
    private val trackHandlerLazy = lazy { TrackHandlerFactory.create() }

    private val trackHandler: TrackHandler by trackHandlerLazy

    init {
        // Inflated with attachToRoot false and added by hand so that root is the layout's own
        // view, which bind needs to find its children.
        val root = LayoutInflater.from(context).inflate(R.layout.moneyout_ryc_payment_method_list_section, this, false)
        this.addView(root)

        binding = PaymentMethodListSectionBinding.bind(root)
    }

    fun show(methodList: PaymentMethodList, onChangePaymentMethod : () -> Unit) {
        methodList.editButton.also { editButton ->
            binding.paymentButton.text = editButton
            binding.paymentButton.visibility = View.VISIBLE
            binding.paymentButton.setOnClickListener { trackChangePaymentMethodAndRun(onChangePaymentMethod) }
        }

        ViewUtils.setText(binding.paymentListTitle, methodList.title)

        with(binding.paymentListRecycler) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@PaymentMethodListSection.context)
            adapter = PaymentMethodAdapter(methodList.methods) { }
            // Suppresses layout and scroll passes once the adapter is set, so the list stays as
            // first laid out.
            suppressLayout(true)
            visibility = View.VISIBLE
        }

        methodList.totalAmount.also { it ->
            ViewUtils.setText(binding.totalAmountTitle, it?.title)
            ViewUtils.setText(binding.totalAmount, it?.subtitle)
        }
    }

    private fun trackChangePaymentMethodAndRun(onChangePaymentMethod: () -> Unit) {
        // A null isPaymentMethodSelected counts as not selected and takes the else branch.
        if (transferState.isPaymentMethodSelected == true) {
            val infoMedia = transferState.infoMedia ?: ""
            trackHandler.track(
                TrackingEvents.build(
                    "/money_out/transfers/review_and_confirm/px/change_payment_method",
                    mapOf("checkout_flow" to infoMedia)
                )
            )
            // In both branches the callback runs only after the event is tracked.
            onChangePaymentMethod()
        } else {
            trackHandler.track(
                TrackingEvents.build("/money_out/transfers/review_and_confirm/px/change_payment_method", null)
            )
            onChangePaymentMethod()
        }
    }
}
