/*
 * Shows FilteredRowText entries as rows inflated from remedy_row_text_item, and each row's type
 * picks which view in the layout receives the text. Type "title" fills item_title and
 * "description" fills item_description, matched ignoring case. The chosen view is made visible.
 * Any other type leaves the row as inflated.
 */
package com.quanerex.android.remedy.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.dtos.FilteredRowText

/**
 * Just handles to set the contents to the list section.
 */
internal class FilteredTextAdapter(
    private val items: List<FilteredRowText>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val vh = TextViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.remedy_row_text_item, parent, false)
        )
        return vh
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        with(holder as TextViewHolder) {
            when {
                // Example: type "TITLE" matches here because equals is called with ignoreCase
                // true.
                items[position].type.equals("title", true) -> {
                    val view: TextView = itemView.findViewById(
                        R.id.item_title
                    )
                    view.visibility = View.VISIBLE
                    view.text = items[position].text
                }
                // Checked only when the type is not title, so one binding fills at most one of the
                // two views.
                items[position].type.equals("description", true) -> {
                    val view: TextView = itemView.findViewById(
                        R.id.item_description
                    )
                    view.visibility = View.VISIBLE
                    view.text = items[position].text
                }
            }
        }
    }
}
