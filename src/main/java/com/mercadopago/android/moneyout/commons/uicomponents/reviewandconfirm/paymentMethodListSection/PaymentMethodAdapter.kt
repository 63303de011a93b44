/*
 * Shows each PaymentMethod of a list as one row of a RecyclerView, and every row uses the same
 * view type. The adapter builds its holders through the companion factory. On bind it passes the
 * holder the item at that position, the selection callback and the row's own context. The holder
 * adapts the shared payment method section layout for list use: it fills in the texts and icon and
 * connects the edit button to the callback.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.paymentMethodListSection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.R as AndesR
import com.mercadopago.android.digital_accounts_components.utils.dpToPx
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.digital_accounts_components.utils.visible
import com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptDependencyProvider
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.paymentMethodSection.PaymentMethod
import com.mercadopago.android.moneyout.commons.utils.setImageFromUrl
import com.mercadopago.android.moneyout.databinding.PaymentMethodSectionBinding

/**
 * The adapter reads the size and items of the list it was given each time they are needed, and it
 * calls onItemSelected only from a row's edit button.
 */
class PaymentMethodAdapter(private val listOfPayments: MutableList<PaymentMethod>,
                           private val onItemSelected: (PaymentMethod) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PaymentMethodViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return listOfPayments.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast cannot fail, because onCreateViewHolder returns a PaymentMethodViewHolder for
        // every view type.
        val paymentHolder = holder as PaymentMethodViewHolder
        paymentHolder.bind(listOfPayments[position], onItemSelected, paymentHolder.itemView.context)
    }

    class PaymentMethodViewHolder(val binding: PaymentMethodSectionBinding)
        : RecyclerView.ViewHolder(binding.root) {

        private val trackHandler by lazy { ReceiptDependencyProvider.buildTrackingHandler() }

        fun bind(paymentMethod: PaymentMethod, action: (PaymentMethod) -> Unit, context: Context) = with(binding) {
            // The layout is shared with the single payment method section, so each bind sets the
            // list look: no top divider, the text container shown and the account block hidden.
            topDivider.visibility = View.GONE
            tcContainer.visibility = View.VISIBLE
            accountContainer.visibility = View.GONE

            paymentIcon.setImageFromUrl(paymentMethod.icon)
            paymentTitle.setTextOrHide(paymentMethod.title)
            paymentSubtitle.setTextOrHide(paymentMethod.subtitle)
            paymentType.setTextOrHide(paymentMethod.paymentType)
            paymentBank.setTextOrHide(paymentMethod.bankAccount)
            amountTitle.setTextOrHide(paymentMethod.amountTitle)
            amountSubtitle.setTextOrHide(paymentMethod.amountSubtitle)

            // The padding is cleared, and both amountTitle and paymentSubtitle get a 10 dp top
            // margin, which dpToPx converts to pixels, so the rows sit tightly inside the list.
            tcContainer.setPadding(0, 0, 0, 0)

            with(amountTitle) {
                updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = dpToPx(10) }
                setTextAppearance(AndesR.style.Andes_Body_S)
                setTextColor(ContextCompat.getColor(context, AndesR.color.andes_gray_550_solid))
            }

            with(paymentSubtitle) {
                updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = dpToPx(10) }
            }

            with(paymentButton) {
                // The button is set up only when editButton is present, and a click hands this
                // row's PaymentMethod to the adapter's callback.
                paymentMethod.editButton?.let { editText ->
                    text = editText
                    visible(true)
                    setOnClickListener { action(paymentMethod) }
                }
            }
        }

        companion object {
            /**
             * The row is inflated against the parent so that it gets the right layout params, but
             * it is not attached, because RecyclerView attaches rows itself.
             */
            fun create(parent: ViewGroup): PaymentMethodViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                return PaymentMethodViewHolder(PaymentMethodSectionBinding.inflate(layoutInflater, parent, false))
            }
        }
    }
}
