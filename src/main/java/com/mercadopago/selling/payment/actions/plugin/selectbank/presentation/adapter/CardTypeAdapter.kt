/*
 * Shows a list of card types in a RecyclerView as bank item rows, each with the title's first
 * character uppercased and an image loaded from the card type key. Rows are inflated in
 * onCreateViewHolder, filled in onBindViewHolder, and a tap reports the row's adapter position
 * through onItemClick.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ktx.onRender
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters.ViewResultMapper
import com.mercadopago.selling.payment.actions.LayoutResources
import com.mercadopago.selling.payment.actions.databinding.BankItemViewBinding
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.model.SelectBankCardType
import java.util.Locale

class CardTypeAdapter(
    private val cardTypes: List<SelectBankCardType>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder being the only source of holders.
        val cardTypeViewHolder = holder as CardTypeViewHolder
        val cardType = cardTypes[position]
        with(cardTypeViewHolder.binding) {
            // Locale.ROOT keeps the result independent of device locale, so "visa" becomes "Visa";
            // an empty title stays empty.
            bankName.text = cardType.title.replaceFirstChar { it.uppercase(Locale.ROOT) }
            // A fresh loader is built and configured on every bind before loading into bankView.
            val loader = ImageLoaderProvider.create()
            loader.onRender(ViewResultMapper(14))
            loader.load(cardType.cardTypeKey)
            loader.into(bankView)

            // The listener is replaced on each bind, so a tap on the third row reports 2.
            cardTypeViewHolder.itemView.setOnClickListener {
                onItemClick(position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = BankItemViewBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(
                    LayoutResources.isp_sf_payment_actions_bank_item_view,
                    parent,
                    false
                )
        )
        return CardTypeViewHolder(binding)
    }

    override fun getItemCount(): Int = cardTypes.size
}
