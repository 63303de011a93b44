/*
 * Holds a BankPromotionsOptionView as the item view and keeps it typed so the adapter can assign
 * its option.
 */
package com.mercadopago.android.point_ui.components.bankPromotions.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.point_ui.components.bankPromotions.BankPromotionsOptionView

internal class BankPromotionsViewHolder(val bankPromotionsOptionsView: BankPromotionsOptionView) :
    RecyclerView.ViewHolder(bankPromotionsOptionsView)
