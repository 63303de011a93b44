/*
 * Renders a fixed list of Action items as button rows in a RecyclerView. onCreateViewHolder
 * inflates one row layout and wraps its binding in a ButtonViewHolder. onBindViewHolder fills the
 * row's icon and text from the Action at that position, and wires a tap on the row to
 * onContinueClick with that Action.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.alternativePaymentMethodSelector

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptClickListener
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.AlternativePaymentMethodButtonItemBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse.Action

internal class ActionButtonsAdapter(
    val context: Context,
    private val items: List<Action>,
    private val onContinueClick: (Action) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a ButtonViewHolder.
        val buttonHolder = holder as ButtonViewHolder
        val action = items[position]
        with(buttonHolder.binding) {
            with(alternativePaymentMethodButtonAction.binding) {
                action.icon?.value?.let {
                    ImageLoaderProvider.create().withName(it).into(alternativePaymentMethodButtonIcon)
                }
                alternativePaymentMethodButtonDescription.text = action.text
            }
            // The listener sits on the whole row container, so a tap anywhere on the row reports
            // this row's Action.
            container.setOnClickListener(
                ReceiptClickListener(onContinueClick, action, 7)
            )
        }
    }

    /**
     * The parent is passed only so the row's layout params are resolved; attachToRoot is false
     * because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AlternativePaymentMethodButtonItemBinding.bind(
            LayoutInflater.from(context).inflate(
                LayoutResources.moneyout_transfercheckout_alternative_payment_method_button_item,
                parent,
                false
            )
        ).run {
            ButtonViewHolder(this)
        }

    class ButtonViewHolder(val binding: AlternativePaymentMethodButtonItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
