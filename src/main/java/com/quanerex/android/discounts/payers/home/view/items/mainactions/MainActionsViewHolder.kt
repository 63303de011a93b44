/*
 * Binds a MainActionsItem into its container view. Binding is skipped when the item equals the one
 * last bound; otherwise the item goes to CarouselBinder along with the print listener. The actions
 * are then diffed into the adapter's list and the title is set. The holder keeps the last model so
 * that repeated binds with an equal item do no work.
 */
package com.quanerex.android.discounts.payers.home.view.items.mainactions

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.core.utils.CarouselBinder
import com.quanerex.android.discounts.payers.core.utils.ListDiffCallback
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel
import com.quanerex.android.discounts.payers.home.domain.models.items.main_actions.MainActionModel
import com.quanerex.android.discounts.payers.home.domain.models.items.main_actions.MainActionsItem
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder

internal class MainActionsViewHolder(view: View) : ItemViewHolder(view) {

    /**
     * Last bound item; compared with equals in bind to skip redundant rebinds.
     */
    private var model: MainActionsItem? = null
    val container: MainActionsContainerView = view.findViewById(PayersViewIds.discounts_payers_main_actions_container_view)

    override fun bind(item: ItemModel) {
        (item as MainActionsItem?)?.let {
            // When the item equals the stored model, nothing is rebound, including the listeners.
            if (it != model) {
                model = it
                val listener = itemTrackingListener
                CarouselBinder.bind(
                    it,
                    container.apply { printListener = listener }
                )
                bindActions(it.actions, container.actionsView)
                bindTitle(it.title, container.title)
            }
        }
    }

    override fun getTrackedView(): View = container

    private fun bindActions(actions: List<MainActionModel>, actionsView: MainActionsView) {
        actionsView.run {
            val listener = tapListener
            val adapterInstance: MainActionsAdapter = adapter
            adapterInstance.setTapListener(listener)
            // The diff must be computed against the old items before they are cleared.
            // Calculating, then replacing the list, then dispatching keeps the adapter's contents
            // in line with the change events it receives.
            val diffUtilCallback = ListDiffCallback(adapterInstance.items, actions)
            val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
            adapterInstance.items.clear()
            adapterInstance.items.addAll(actions)
            diffResult.dispatchUpdatesTo(adapterInstance)
        }
    }

    private fun bindTitle(title: String?, titleTextView: TextView) {
        // A null or empty title leaves the view's visibility as it already was.
        if (!title.isNullOrEmpty()) {
            titleTextView.visibility = View.VISIBLE
            titleTextView.text = title
        }
    }
}
