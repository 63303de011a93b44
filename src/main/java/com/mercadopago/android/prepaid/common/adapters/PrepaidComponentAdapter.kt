/*
 * Shows a list of Component items in a RecyclerView, with ListAdapter working out the changes
 * between lists. getItemViewType turns each item's type into a layout resource id through
 * PrepaidComponentMapper, and that id is the view type. onCreateViewHolder inflates that id and
 * matches it to a holder class, giving every holder the shared ScreenActions. onBindViewHolder
 * then gives the holder the adapter's tracker and the item. Items are typed Any but are cast to
 * Component, so the list must hold only Components.
 */
package com.mercadopago.android.prepaid.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.singleplayer.prepaid.R
import com.mercadopago.android.prepaid.common.configuration.PrepaidComponentMapper
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.holders.BaseViewHolder2
import com.mercadopago.android.prepaid.common.holders.ButtonRowViewHolder
import com.mercadopago.android.prepaid.common.holders.CardListViewHolder
import com.mercadopago.android.prepaid.common.holders.DataRowViewHolder
import com.mercadopago.android.prepaid.common.holders.DatePickerViewHolder
import com.mercadopago.android.prepaid.common.holders.EmptyStateRowViewHolder
import com.mercadopago.android.prepaid.common.holders.FlatContainerViewHolder
import com.mercadopago.android.prepaid.common.holders.IconsRowViewHolder
import com.mercadopago.android.prepaid.common.holders.ImageRowHolder
import com.mercadopago.android.prepaid.common.holders.LargeDataRowViewHolder
import com.mercadopago.android.prepaid.common.holders.LeftValuedRowHolder
import com.mercadopago.android.prepaid.common.holders.NotificationRowHolder
import com.mercadopago.android.prepaid.common.holders.ProgressBarHolder
import com.mercadopago.android.prepaid.common.holders.ProgressIndicatorRowHolder
import com.mercadopago.android.prepaid.common.holders.PromotionsRowHolder
import com.mercadopago.android.prepaid.common.holders.RealEstateHolder
import com.mercadopago.android.prepaid.common.holders.RightValuedRowHolder
import com.mercadopago.android.prepaid.common.holders.SeparatorViewHolder
import com.mercadopago.android.prepaid.common.holders.SimpleRowViewHolder
import com.mercadopago.android.prepaid.common.holders.SquareRowHolder
import com.mercadopago.android.prepaid.common.holders.TransactionRowHolder
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions
import com.mercadopago.android.prepaid.mvvm.genericlistview.EventTracker2

/**
 * The diff callback defaults to ComponentDiffCallback, which matches items by identity; a callback
 * passed here replaces that rule for every submitList.
 */
class PrepaidComponentAdapter(
    private val tracker: EventTracker2,
    diffCallback: DiffUtil.ItemCallback<Any> = ComponentDiffCallback,
    private val actionsInterface: ScreenActions,
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Method that receives a list of elements and extends the current list with these items. Finally we submit the new
     * list into this adapter.
     *
     * @param elements that we should add to the recycler
     */
    fun appendItems(elements: List<Any>?) {
        // A null argument does nothing, and an empty list submits an unchanged copy of the current
        // list.
        elements?.let {
            // currentList is read-only, so it is copied into a new list; the old items stay the
            // same instances, so with ComponentDiffCallback the diff only inserts the appended
            // items at the end.
            val list = currentList.toMutableList()
            list.addAll(it)
            submitList(list)
        }
    }

    /**
     * The item's type is the key into holderLayouts. getOrNull gives null past the end of the list
     * instead of throwing. When no layout is found, the separator layout is used, so a type
     * missing from the map shows as a separator. A non-null item that is not a Component fails the
     * cast.
     */
    override fun getItemViewType(position: Int): Int = PrepaidComponentMapper
        .holderLayouts[(currentList.getOrNull(position) as Component?)?.type]
        ?: R.layout.prepaid_holder_separator

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder2<*, Any>).apply {
            // The holder gets the tracker before bind runs, so the observer below, which reads the
            // holder's tracker, finds it already set.
            tracker = this@PrepaidComponentAdapter.tracker
            // The item is read at adapterPosition, while events are tracked with the position
            // argument captured when this bind ran.
            bind(currentList[adapterPosition], androidx.lifecycle.Observer {
                tracker.track(it, position)
            })
        }
    }

    /**
     * viewType is the layout id chosen by getItemViewType, so it is inflated as is and then
     * matched to the holder class for that layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder = LayoutInflater
        .from(viewGroup.context)
        .inflate(viewType, viewGroup, false)
        .let {
            // A layout id not listed here has already been inflated but gets a
            // SeparatorViewHolder, the same class used for the separator layout itself.
            when (viewType) {
                R.layout.prepaid_holder_flat_container -> FlatContainerViewHolder(it, actionsInterface)
                R.layout.prepaid_holder_card -> CardListViewHolder(it, actionsInterface)
                R.layout.prepaid_holder_promotions_row -> PromotionsRowHolder(it, actionsInterface)
                R.layout.prepaid_holder_icons_row -> IconsRowViewHolder(it, actionsInterface)
                R.layout.prepaid_holder_simple_row -> SimpleRowViewHolder(it, actionsInterface)
                R.layout.prepaid_holder_data_row -> DataRowViewHolder(it, actionsInterface)
                R.layout.prepaid_holder_left_valued_row -> LeftValuedRowHolder(it, actionsInterface)
                R.layout.prepaid_holder_right_valued_row -> RightValuedRowHolder(it, actionsInterface)
                R.layout.prepaid_holder_transaction_row -> TransactionRowHolder(it, actionsInterface)
                R.layout.prepaid_holder_empty_state_row -> EmptyStateRowViewHolder(it, actionsInterface)
                R.layout.prepaid_holder_square_row -> SquareRowHolder(it, actionsInterface)
                R.layout.prepaid_holder_button_row -> ButtonRowViewHolder(it, actionsInterface)
                R.layout.prepaid_holder_separator -> SeparatorViewHolder(it, actionsInterface)
                R.layout.prepaid_holder_notification_row -> NotificationRowHolder(it, actionsInterface)
                R.layout.prepaid_holder_progress_row -> ProgressBarHolder(it, actionsInterface)
                R.layout.prepaid_holder_image_row -> ImageRowHolder(it, actionsInterface)
                R.layout.prepaid_holder_date_picker_row -> DatePickerViewHolder(it, actionsInterface)
                R.layout.prepaid_holder_large_data_row -> LargeDataRowViewHolder(it, actionsInterface)
                R.layout.prepaid_progress_indicator_row -> ProgressIndicatorRowHolder(it, actionsInterface)
                R.layout.prepaid_real_estate_row -> RealEstateHolder(it, actionsInterface)
                else -> SeparatorViewHolder(it, actionsInterface)
            }
        }
}
