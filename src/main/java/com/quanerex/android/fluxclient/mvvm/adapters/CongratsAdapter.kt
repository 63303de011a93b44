/*
 * Shows a list of onboarding content states as header, content or footer rows. It picks the holder
 * from each item's type and passes the shared background color and action callback to every bind.
 */
package com.quanerex.android.fluxclient.mvvm.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.mvvm.adapters.holders.CongratsViewHolder
import com.quanerex.android.fluxclient.mvvm.state.OnboardingContentState

class CongratsAdapter(private val congratsItemList: List<OnboardingContentState>,
                      private val backgroundColor: Int,
                      private val callback: (Action) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = congratsItemList.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        with(viewHolder as CongratsViewHolder) {
            // lastIndex - 1 is the second-to-last position, e.g. 3 for five items;
            // ContentViewHolder hides its divider at that position.
            bind(congratsItemList[position], backgroundColor, congratsItemList.lastIndex - 1, callback)
        }
    }

    // The view type is the item position, so each holder is picked by its own item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (congratsItemList[viewType]) {
            is OnboardingContentState.ImageHeaderState -> CongratsViewHolder.HeaderViewHolder.from(parent)
            is OnboardingContentState.TextAndActionState -> CongratsViewHolder.ContentViewHolder.from(parent)
            is OnboardingContentState.DualButtonState -> CongratsViewHolder.FooterViewHolder.from(parent)
        }

    /**
     * With one view type per position, holders are pooled per position rather than shared between
     * rows of the same kind.
     */
    override fun getItemViewType(position: Int) = position
}
