/*
 * Shows a fixed list of Row entries as plain two-column rows, with the detail on the left and the
 * value on the right, both set through setHtmlTextOrHide. Unlike the complex row adapter, it has
 * one right-hand text view and no per-item branching. Its view holder can only be built through
 * the create factory, which inflates the row layout against the parent without attaching it.
 */
package com.quanerex.android.credits.expressmoney.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credits.expressmoney.IdResources
import com.quanerex.android.credits.expressmoney.LayoutResources
import com.quanerex.android.credits.expressmoney.model.entities.Row
import com.quanerex.android.fluxclient.utils.setHtmlTextOrHide

class RowAdapter(private val rowList: List<Row>) : RecyclerView.Adapter<RowAdapter.RowViewHolder>() {

    override fun getItemCount(): Int {
        return rowList.size
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        with(rowList[position]) {
            holder.leftText.setHtmlTextOrHide(detail)
            holder.rightText.setHtmlTextOrHide(value)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        return RowViewHolder.create(parent)
    }

    /**
     * The private constructor forces callers through create, so every holder comes from the
     * express_money_row_item layout that holds both looked-up ids.
     */
    class RowViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {
        val leftText: TextView = view.findViewById(IdResources.left_text)
        val rightText: TextView = view.findViewById(IdResources.right_text)

        companion object {
            fun create(parent: ViewGroup): RowViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutResources.express_money_row_item, parent, false)
                return RowViewHolder(view)
            }
        }
    }
}
