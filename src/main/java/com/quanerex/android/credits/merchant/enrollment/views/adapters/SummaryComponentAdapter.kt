/*
 * Shows a list of ViewState entries in a RecyclerView, with each of six state kinds given its own
 * layout and holder. getItemViewType returns the position, so onCreateViewHolder reads the entry
 * at that index to choose the holder class. onBindViewHolder casts the holder to
 * BindableViewHolder and passes it the same entry, the context and the callback. The adapter keeps
 * no state beyond its constructor arguments. Create and bind both index summaryComponentList, so
 * they depend on that list matching the positions RecyclerView asks for.
 */
package com.quanerex.android.credits.merchant.enrollment.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credits.merchant.enrollment.R
import com.quanerex.android.credits.merchant.enrollment.views.adapters.holders.BindableViewHolder
import com.quanerex.android.credits.merchant.enrollment.views.adapters.holders.CardTextViewHolder
import com.quanerex.android.credits.merchant.enrollment.views.adapters.holders.CcbDetailsHolder
import com.quanerex.android.credits.merchant.enrollment.views.adapters.holders.ComplexRowsHolder
import com.quanerex.android.credits.merchant.enrollment.views.adapters.holders.ContentTextHolder
import com.quanerex.android.credits.merchant.enrollment.views.adapters.holders.ImageContentHolder
import com.quanerex.android.credits.merchant.enrollment.views.adapters.holders.LinkHolder
import com.quanerex.android.credits.merchant.enrollment.views.state.ViewState
import com.quanerex.android.fluxclient.model.entities.Action

/**
 * callback takes only an Action. It goes unchanged to every holder, and the adapter never calls it
 * directly.
 */
internal class SummaryComponentAdapter(val summaryComponentList: List<ViewState>,
                                       val context: Context,
                                       val callback: (Action) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = summaryComponentList.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindableViewHolder).bind(summaryComponentList[position], context, callback)
    }

    /**
     * Example: for the list [TextState, LinkState] the view types are 0 and 1. viewType 1 resolves
     * to the LinkState, so enrollment_link_text_item is inflated into a LinkHolder. The when has
     * no else branch, so it must name every ViewState subtype.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (summaryComponentList[viewType]) {
        is ViewState.ListState -> {
            val root = LayoutInflater.from(parent.context).inflate(R.layout.enrollment_complex_row_list, parent, false)
            ComplexRowsHolder(root)
        }
        is ViewState.LinkState -> {
            val root = LayoutInflater.from(parent.context).inflate(R.layout.enrollment_link_text_item, parent, false)
            LinkHolder(root)
        }
        is ViewState.DescriptionState -> {
            val root = LayoutInflater.from(parent.context).inflate(R.layout.enrollment_description_content_item, parent, false)
            // The holder class is picked only from the state kind, so every DescriptionState is
            // shown by an ImageContentHolder.
            ImageContentHolder(root)
        }
        is ViewState.TextState -> {
            val root = LayoutInflater.from(parent.context).inflate(R.layout.enrollment_content_text_item, parent, false)
            ContentTextHolder(root)
        }
        is ViewState.ConditionsState -> {
            val root = LayoutInflater.from(parent.context).inflate(R.layout.enrollment_content_detail_action_item, parent, false)
            CcbDetailsHolder(root)
        }
        is ViewState.CardState -> {
            val root = LayoutInflater.from(parent.context).inflate(R.layout.enrollment_card_text, parent, false)
            CardTextViewHolder(root)
        }
    }

    // The position is used as view type so onCreateViewHolder can look up its item.
    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so two TextState entries at different positions
        // never share a recycled holder.
        return position
    }
}
