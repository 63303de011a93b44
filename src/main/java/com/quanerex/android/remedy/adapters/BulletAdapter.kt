package com.quanerex.android.remedy.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.extensions.setHtmlText

/**
 * Shows a list of strings as bulleted rows inflated from remedy_bullet_item, each with a text
 * label and a symbol view. A null item list counts as zero rows. A null symbol leaves the symbol
 * view as the layout defines it.
 */
internal class BulletAdapter(
    private val items: List<String>?,
    private val symbol: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class BulletViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = items?.size ?: emptyList<String>().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BulletViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.remedy_bullet_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as BulletViewHolder) {
            val label = itemView.findViewById<TextView>(R.id.remedy_bullet_item_label)
            val bulletSymbol = itemView.findViewById<TextView>(R.id.remedy_bullet_item_symbol)
            // Whenever a row exists items is non-null, because a null list reports zero rows.
            label.text = items?.get(position)

            symbol?.let {
                // The symbol goes through setHtmlText, so it may carry HTML markup.
                bulletSymbol.setHtmlText(it)
            }
        }
    }
}
