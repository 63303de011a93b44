/*
 * A RecyclerView adapter that shows a fixed list of SummaryItemVM rows, each inflated from
 * px_summary_item with a description and a value text. Binding sets both texts and their per-item
 * colors. It also builds one accessibility description that pairs the label with the amount
 * formatted for speech.
 */
package com.mercadopago.android.px.internal.features.review_and_confirm.bottom_sheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.px.R
import com.mercadopago.android.px.core.presentation.extensions.applyColor
import com.mercadopago.android.px.internal.accessibility.util.AmountAccessibilityFormatter
import com.mercadopago.android.px.internal.features.review_and_confirm.bottom_sheet.model.SummaryItemVM

/**
 * The list is fixed at construction and there is no update method, so new rows need a new adapter.
 */
internal class SummaryAdapter(private val items: List<SummaryItemVM>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        with(holder as SummaryViewHolder) {
            val item = items[position]
            descriptionView.text = item.description
            valueView.text = item.value
            applyColor(descriptionView, item.descriptionColor)
            applyColor(valueView, item.valueColor)
            itemView.context.let {
                // The description goes on the row root, not on each TextView. For example, a row
                // with description "Total" yields "Total " followed by
                // AmountAccessibilityFormatter's output for the value.
                root.contentDescription =
                    "${item.description} ${AmountAccessibilityFormatter(it).formatTotalAmount(item.value)}"
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SummaryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.px_summary_item, parent, false)
        )

    /**
     * Views are looked up once per holder, so rebinding reuses them without repeating
     * findViewById.
     */
    class SummaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val root: LinearLayoutCompat = itemView.findViewById(R.id.root)
        val descriptionView: TextView = itemView.findViewById(R.id.px_summary_description)
        val valueView: TextView = itemView.findViewById(R.id.px_summary_value)
    }

}
