/*
 * Lays out a summary screen from a list of ExpressMoneyViewState components, choosing one
 * SummaryHolder subtype per component. It passes the shared callback down so holders can report an
 * Action when tapped. Because the view type is the position, RecyclerView only reuses a holder for
 * the same position, and onCreateViewHolder maps that position back to the component's subtype.
 */
package com.quanerex.android.credits.expressmoney.views.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credits.expressmoney.views.adapters.holders.SummaryHolder
import com.quanerex.android.credits.expressmoney.views.state.ExpressMoneyViewState
import com.quanerex.android.fluxclient.model.entities.Action

class SummaryAdapter(
    private val summaryComponentList: List<ExpressMoneyViewState>,
    context: Context,
    private val callback: (Action?) -> Unit
) :
    RecyclerView.Adapter<SummaryHolder>() {

    override fun getItemCount() = summaryComponentList.size

    override fun onBindViewHolder(holder: SummaryHolder, position: Int) {
        holder.bind(summaryComponentList[position], callback)
    }

    // Each position is its own view type, so onCreateViewHolder can look up the component by it.
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryHolder {
        // The view type is an index into the list: if position 2 holds a LinkState,
        // getItemViewType returns 2 and this picks LinkTextHolder, and bind then casts the same
        // component back to LinkState.
        return when (summaryComponentList[viewType]) {
            is ExpressMoneyViewState.ItemsState -> {
                SummaryHolder.ComplexRowsHolder.create(parent)
            }
            is ExpressMoneyViewState.LinkState -> {
                SummaryHolder.LinkTextHolder.create(parent)
            }
            is ExpressMoneyViewState.DescriptionState -> {
                SummaryHolder.DescriptionHolder.create(parent)
            }
            is ExpressMoneyViewState.TextState -> {
                SummaryHolder.ContentTextHolder.create(parent)
            }
            is ExpressMoneyViewState.ConditionsState -> {
                SummaryHolder.DetailsHolder.create(parent)
            }
        }
    }
}
