/*
 * Builds the summary step as a vertical mix of item kinds, with one SummaryHolders subclass for
 * each SummaryComponentState subtype. The holder kind is chosen from the state at each position,
 * and bindHolder then receives that same state together with the callback. Holders call the
 * callback with an Action when a link or a button is tapped.
 */
package com.quanerex.android.credits.expressmoney.views.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credits.expressmoney.views.adapters.holders.SummaryHolders
import com.quanerex.android.credits.expressmoney.views.state.SummaryComponentState
import com.quanerex.android.fluxclient.model.entities.Action

class SummaryStepAdapter(val summaryComponentList: List<SummaryComponentState>, val context: Context, private val callback: (Action) -> Unit) : RecyclerView.Adapter<SummaryHolders>() {

    override fun getItemCount() = summaryComponentList.size

    override fun onBindViewHolder(holder: SummaryHolders, position: Int) {
        val currentItem = summaryComponentList[position]
        holder.bindHolder(currentItem, callback)
    }

    /**
     * The second parameter holds the view type, which equals the position because getItemViewType
     * returns it. Indexing the list with it therefore finds the state that will later be bound to
     * this holder. The when needs no else because it covers every subtype.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): SummaryHolders {
        return when (summaryComponentList[position]){
            is SummaryComponentState.DrawContentDetailAction -> {
                SummaryHolders.ContentDetailActionHolder.from(parent)
            }
            is SummaryComponentState.DrawContentText -> {
                SummaryHolders.ContentTextHolder.from(parent)
            }
            is SummaryComponentState.DrawDescriptionContent -> {
                SummaryHolders.DescriptionContentHolder.from(parent)
            }
            is SummaryComponentState.DrawLinkText -> {
                SummaryHolders.LinkTextHolder.from(parent)
            }
            is SummaryComponentState.DrawComplexRowList -> {
                SummaryHolders.ComplexRowListHolder.from(parent)
            }
        }
    }

    // Each position is its own view type, so onCreateViewHolder can pick the holder by position.
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
