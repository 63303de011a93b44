/*
 * Renders ComplexRowState entries as rows with a left label and a value shown in one of two
 * right-hand text views, a normal one or a large one. Each bind picks the right-hand view from the
 * state's subtype and hides the other, so one layout serves both kinds of row.
 */
package com.quanerex.android.credits.expressmoney.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credits.expressmoney.R
import com.quanerex.android.credits.expressmoney.views.state.ComplexRowState
import com.quanerex.android.fluxclient.utils.setTextOrHide

class ComplexRowListAdapter(val rowList: List<ComplexRowState>) : RecyclerView.Adapter<ComplexRowListAdapter.RowHolderAdapter>() {

    override fun getItemCount() =  rowList.size

    override fun onBindViewHolder(holder: RowHolderAdapter, position: Int) {
        val currentItem = rowList[position]
        holder.bindHolder(currentItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolderAdapter {
        return RowHolderAdapter(LayoutInflater.from(parent.context).inflate(R.layout.express_money_complex_row_item, parent, false ))
    }

    inner class RowHolderAdapter(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val leftText: TextView = itemView.findViewById(R.id.left_text)
        private val rightText: TextView = itemView.findViewById(R.id.right_text)
        private val rightTextLarge: TextView = itemView.findViewById(R.id.right_text_large)

        fun bindHolder(complexRow: ComplexRowState) {
            leftText.setTextOrHide(complexRow.itemDetail)
            // A DrawRegularRow puts its value in the large view and a DrawLightRow in the normal
            // one. The unused view is hidden on every bind because a recycled holder may still
            // show the view that its previous row used.
            when (complexRow){
                is ComplexRowState.DrawRegularRow -> {
                    rightText.visibility = View.GONE
                    rightTextLarge.setTextOrHide(complexRow.itemValue)
                }
                is ComplexRowState.DrawLightRow -> {
                    rightTextLarge.visibility = View.GONE
                    rightText.setTextOrHide(complexRow.itemValue)
                }
            }
        }
    }
}
