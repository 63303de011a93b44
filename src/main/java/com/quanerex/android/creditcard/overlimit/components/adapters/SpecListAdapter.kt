/*
 * Shows a list of strings in a RecyclerView, one row per string: onCreateViewHolder inflates a row
 * layout and caches its title text view in SpecViewHolder, and onBindViewHolder writes the string
 * at each position into that view.
 */
package com.quanerex.android.creditcard.overlimit.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.creditcard.overlimit.OverlimitIds
import com.quanerex.android.creditcard.overlimit.OverlimitLayouts

internal class SpecListAdapter(private val specList: List<String>) : RecyclerView.Adapter<SpecListAdapter.SpecViewHolder>() {

    override fun getItemCount() = specList.size

    override fun onBindViewHolder(holder: SpecViewHolder, position: Int) {
        val spec = specList[position]
        holder.titleView.text = spec
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        val view = LayoutInflater.from(parent.context).inflate(OverlimitLayouts.credit_card_overlimit_spec_list_item, parent, false)
        return SpecViewHolder(view)
    }

    internal class SpecViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val titleView: AndesTextView = view.findViewById(OverlimitIds.list_item_title)
    }
}
