/*
 * Shows a fixed list of Row entries as two-column lines, with the detail on the left and the value
 * on the right, inside a RecyclerView. onCreateViewHolder builds a line through
 * RowHolderAdapter.from, and onBindViewHolder hands the Row at that position to bindHolder. The
 * list is used as given, so its size and order decide what appears.
 */
package com.quanerex.android.credits.expressmoney.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credits.expressmoney.R
import com.quanerex.android.credits.expressmoney.model.entities.Row
import com.quanerex.android.fluxclient.utils.setTextOrHide

class CCBDetailListAdapter(val rowList: List<Row>) : RecyclerView.Adapter<CCBDetailListAdapter.RowHolderAdapter>() {

    override fun getItemCount() =  rowList.size

    override fun onBindViewHolder(holder: RowHolderAdapter, position: Int) {
        val currentItem = rowList[position]
        holder.bindHolder(currentItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolderAdapter {
        return RowHolderAdapter.from(parent)
    }

    class RowHolderAdapter private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val leftText: TextView = itemView.findViewById(R.id.left_text)
        private val rightText: TextView = itemView.findViewById(R.id.right_text)

        fun bindHolder(row: Row) {
            leftText.setTextOrHide(row.detail)
            rightText.setTextOrHide(row.value)
        }

        companion object {
            /**
             * Inflates with attachToRoot false because RecyclerView adds the view to the parent
             * itself. The private constructor leaves this as the only way to build a holder.
             */
            fun from(parent: ViewGroup): RowHolderAdapter {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.express_money_row_item, parent, false)
                return RowHolderAdapter(view)
            }
        }
    }

}
