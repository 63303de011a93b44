/*
 * Shows the summary step as a RecyclerView of SummaryComponentState items, with one holder class
 * and layout per subtype. getItemViewType returns the position, so onCreateViewHolder reads the
 * item at that index to choose and inflate the holder. onBindViewHolder then hands that same item,
 * the context and the Action callback to the holder's bindHolder.
 */
package com.quanerex.android.credits.merchant.enrollment.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credits.merchant.enrollment.R
import com.quanerex.android.credits.merchant.enrollment.views.adapters.holders.BaseHolder
import com.quanerex.android.credits.merchant.enrollment.views.adapters.holders.CardTextHolder
import com.quanerex.android.credits.merchant.enrollment.views.adapters.holders.ComplexRowListHolder
import com.quanerex.android.credits.merchant.enrollment.views.adapters.holders.ContentDetailActionHolder
import com.quanerex.android.credits.merchant.enrollment.views.adapters.holders.ContentTextHolder
import com.quanerex.android.credits.merchant.enrollment.views.adapters.holders.DescriptionContentHolder
import com.quanerex.android.credits.merchant.enrollment.views.adapters.holders.LinkTextHolder
import com.quanerex.android.credits.merchant.enrollment.views.state.SummaryComponentState
import com.quanerex.android.fluxclient.model.entities.Action

class SummaryStepAdapter(
    val summaryComponentList: List<SummaryComponentState>,
    val context: Context,
    private val callback: (Action) -> Unit
) : RecyclerView.Adapter<BaseHolder<SummaryComponentState>>() {

    override fun getItemCount() = summaryComponentList.size

    override fun onBindViewHolder(holder: BaseHolder<SummaryComponentState>, position: Int) {
        // Holders such as CardTextHolder cast the item to their own subtype, so the holder created
        // for a position must match the item bound there; using the position as the view type
        // keeps the two in step.
        holder.bindHolder(summaryComponentList[position], context, callback)
    }

    // The view type is the item position, so onCreateViewHolder can pick the holder from the item itself
    override fun getItemViewType(position: Int): Int = position

    /**
     * Each subtype inflates its own layout with attachToRoot false, since RecyclerView attaches
     * the row itself; for example, a DrawCardText item at index 3 yields view type 3 and a
     * CardTextHolder over enrollment_card_text. A new subtype needs a branch here and a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<SummaryComponentState> =
        when (summaryComponentList[viewType]) {
            is SummaryComponentState.DrawComplexRowList -> ComplexRowListHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.enrollment_complex_row_list, parent, false)
            )
            is SummaryComponentState.DrawLinkText -> LinkTextHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.enrollment_link_text_item, parent, false)
            )
            is SummaryComponentState.DrawDescriptionContent -> DescriptionContentHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.enrollment_description_content_item, parent, false)
            )
            is SummaryComponentState.DrawContentText -> ContentTextHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.enrollment_content_text_item, parent, false)
            )
            is SummaryComponentState.DrawContentDetailAction -> ContentDetailActionHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.enrollment_content_detail_action_item, parent, false)
            )
            is SummaryComponentState.DrawCardText -> CardTextHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.enrollment_card_text, parent, false)
            )
        }
}
