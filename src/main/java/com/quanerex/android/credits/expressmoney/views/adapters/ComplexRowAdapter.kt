/*
 * Shows a fixed list of ItemState entries as two-column rows, with each item's detail on the left
 * and its value on the right. Each row layout holds two right-hand text views. The item's subtype
 * decides which one is used and the other is hidden: a DetailItem2 gets the larger text and a
 * ValueItem the regular one.
 */
package com.quanerex.android.credits.expressmoney.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credits.expressmoney.IdResources
import com.quanerex.android.credits.expressmoney.LayoutResources
import com.quanerex.android.credits.expressmoney.views.state.ItemState
import com.quanerex.android.fluxclient.utils.setHtmlTextOrHide

class ComplexRowAdapter(private val rowList: List<ItemState>) :
    RecyclerView.Adapter<ComplexRowAdapter.ComplexRowViewHolder>() {

    override fun getItemCount(): Int {
        return rowList.size
    }

    override fun onBindViewHolder(holder: ComplexRowViewHolder, position: Int) {
        with(rowList[position]) {
            holder.leftText.setHtmlTextOrHide(detail)
            holder.run {
                // Inside holder.run the receiver is the holder, so this name resolves to the
                // ItemState's value from the outer with, bound to a local before the branches use
                // it.
                val value = value
                when (this@with) {
                    is ItemState.DetailItem2 -> {
                        rightText.visibility = View.GONE
                        largeRightText.setHtmlTextOrHide(value)
                    }
                    is ItemState.ValueItem -> {
                        largeRightText.visibility = View.GONE
                        rightText.setHtmlTextOrHide(value)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplexRowViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutResources.express_money_complex_row_item, parent, false)
        return ComplexRowViewHolder(view)
    }

    /**
     * Looks up the three text views once per inflated row, so binding only sets text and
     * visibility.
     */
    inner class ComplexRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val leftText: TextView = itemView.findViewById(IdResources.left_text)
        val rightText: TextView = itemView.findViewById(IdResources.right_text)
        val largeRightText: TextView = itemView.findViewById(IdResources.right_text_large)
    }
}
