/*
 * Shows a list of SectionState items in a RecyclerView, with a layout and holder chosen by the
 * kind of each item. getItemViewType returns the position, so onCreateViewHolder reads the item at
 * that index to pick the holder. onBindViewHolder then gives the holder the same item, the context
 * and the callback.
 */
package com.quanerex.android.credits.merchant.enrollment.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credits.merchant.enrollment.R
import com.quanerex.android.credits.merchant.enrollment.views.adapters.holders.CardHolder2
import com.quanerex.android.credits.merchant.enrollment.views.adapters.holders.TitleDescriptionHolder
import com.quanerex.android.credits.merchant.enrollment.views.adapters.holders.TitleHolder
import com.quanerex.android.credits.merchant.enrollment.views.state.SectionState
import com.quanerex.android.fluxclient.model.entities.Action

/**
 * The adapter never calls callback itself. It only passes the callback, which takes an Action and
 * a String map, on to each holder.
 */
internal class EnrollmentItemAdapter(val itemsList: List<SectionState>,
                                     val context: Context,
                                     val callback: (Action, HashMap<String, String>) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = itemsList.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CardHolder2).bind(itemsList[position], context, callback)
    }

    /**
     * viewType is a position here. For example, a TitleState at position 3 gets view type 3 and is
     * given an enrollment_text_title_item view. The when has no else branch, so it must cover
     * every SectionState subtype.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (itemsList[viewType]) {
        is SectionState.TwoCardsState -> {
            val root = LayoutInflater.from(parent.context).inflate(R.layout.enrollment_credit_line_card_item, parent, false)
            TitleDescriptionHolder(root)
        }
        is SectionState.TitleState -> {
            val root = LayoutInflater.from(parent.context).inflate(R.layout.enrollment_text_title_item, parent, false)
            TitleHolder(root)
        }
    }

    // The position is used as view type so onCreateViewHolder can look up its item.
    override fun getItemViewType(position: Int): Int {
        // With one view type per position, RecyclerView reuses a pooled holder only for the same
        // position it was made for.
        return position
    }
}
