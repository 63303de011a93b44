/*
 * Shows a list of BankPromotionsOption items in a RecyclerView, binding each one into a
 * BankPromotionsOptionView. Callers fill options and set listener directly, and a click reports
 * the option's id. When an item attaches, its minimum height becomes half the parent's width, but
 * never less than a dimension resource.
 */
package com.mercadopago.android.point_ui.components.bankPromotions.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.point_ui.components.DimenRes
import com.mercadopago.android.point_ui.components.bankPromotions.BankPromotionsListener
import com.mercadopago.android.point_ui.components.bankPromotions.BankPromotionsOption
import com.mercadopago.android.point_ui.components.bankPromotions.BankPromotionsOptionView
import com.mercadopago.android.point_ui.components.bankPromotions.BankPromotionsView

internal class BankPromotionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val options: MutableList<BankPromotionsOption> = mutableListOf()
    var listener: BankPromotionsListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val optionView = BankPromotionsOptionView(parent.context)
        return BankPromotionsViewHolder(optionView)
    }

    /**
     * Assumes every holder came from onCreateViewHolder. The click handler is attached only if a
     * listener exists at bind time, and it reads listener again on each click, so clearing it
     * later stops the callbacks.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BankPromotionsViewHolder
        val option = options[position]
        viewHolder.bankPromotionsOptionsView.bankPromotionsOption = option
        listener?.let {
            viewHolder.itemView.setOnClickListener {
                listener?.onOptionClicked(option.id)
            }
        }
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The parent must be a BankPromotionsView or the cast throws. For example, a width of 720
        // gives 360 per item, and with a minimum of 400 the item gets 400.
        val bankPromotionsView = holder.itemView.parent as BankPromotionsView
        val size = bankPromotionsView.width / ITEMS_PER_ROW
        val minimumHeight = holder.itemView.context
            .resources
            .getDimension(DimenRes.pointui_min_height)
            .toInt()
        holder.itemView.minimumHeight = size.coerceAtLeast(minimumHeight)
    }

    companion object {
        const val ITEMS_PER_ROW = 2
    }
}
