/*
 * Lists tag strings as choice tags in a RecyclerView and reports each toggle to
 * onItemClickListener as the tag text and a flag. onCreateViewHolder inflates the tag layout into
 * a TagRatingViewHolder. Each bind sets the tag text and installs a TagChoiceListener that carries
 * that text, so the callback names the tag shown at the time of the tap.
 */
package com.quanerex.android.cash_rails.rating.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cash_rails.rating.LayoutIds
import com.quanerex.android.cash_rails.rating.databinding.TagRatingItemBinding
import com.quanerex.android.cash_rails.rating.presentation.adapter.viewholder.TagChoiceListener
import com.quanerex.android.cash_rails.rating.presentation.adapter.viewholder.TagRatingViewHolder

internal class TagRatingAdapter(
    private val items: List<String>,
    private val onItemClickListener: (String, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        holder as TagRatingViewHolder
        holder.binding.tagChoice.text = item
        // A new listener is set on every bind, replacing the one left by the item this recycled
        // holder showed before.
        holder.binding.tagChoice.setCallback(
            TagChoiceListener(
                onItemClickListener,
                item,
                holder,
                holder.binding
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.cash_rails_rating_view_tag_rating_item, parent, false)
        return TagRatingViewHolder(TagRatingItemBinding.bind(view))
    }
}
