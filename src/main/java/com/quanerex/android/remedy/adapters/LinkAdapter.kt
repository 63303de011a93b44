/*
 * Lists Action items as tappable text links, one row per Action, each inflated from
 * remedy_item_linktext by LinkViewHolder. Binding puts the action's label in the row text and sets
 * a click listener that hands that same Action to the LinkableListener. With a null listener the
 * rows still show, but clicks do nothing.
 */
package com.quanerex.android.remedy.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.interfaces.LinkableListener

/**
 * Adapter used to show static links.
 */
internal class LinkAdapter(
    private val links: List<Action>,
    private val listener: LinkableListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int =
        links.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return LinkViewHolder(layoutInflater, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as LinkViewHolder) {
            val item = links[position]
            labelView.text = item.label
            // The listener is set again on every bind, so a recycled row reports the action of its
            // current position.
            itemView.setOnClickListener { listener?.onLinkClicked(item) }
        }
    }

    class LinkViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(inflater.inflate(R.layout.remedy_item_linktext, parent, false)) {

        companion object {
            const val VIEW_TYPE = 0
        }

        /**
         * Looked up once when the holder is built and reused across binds.
         */
        val labelView: TextView = itemView.findViewById(
            R.id.remedy_item_linktext_name
        )
    }
}
