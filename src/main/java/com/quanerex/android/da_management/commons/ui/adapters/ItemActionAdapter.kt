/*
 * Maps each Item to a layout id through its ItemType and uses that id as the view type, so the
 * base adapter inflates it. This adapter then picks the holder class that matches the layout.
 * Holders built with viewAction report clicks as ItemAction through the callback given at
 * construction. The flow is: submitList stores Items, then getItemViewType picks a layout, the
 * base inflates it, createViewHolder wraps it, and the base binds the item.
 */
package com.quanerex.android.da_management.commons.ui.adapters

import android.view.View
import com.quanerex.android.da_management.LayoutIds
import com.quanerex.android.da_management.commons.entities.ui.Item
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.entities.ui.ItemType
import com.quanerex.android.da_management.commons.ui.viewholders.AmountItemViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.BaseItemViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.ButtonItemViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.CardCellViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.CardKeyViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.CardListViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.CardPeriodViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.CardShiftViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.DataItemViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.DeeplinkViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.EmptyViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.FooterItemViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.ItemActionViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.ItemSizeViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.LabelItemViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.MessageViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.QrItemViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.SubtitleViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.TextLinkViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.TextSizeViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.TitleItemViewHolder

/**
 * It is a recyclerView generic adapter used by screens whose view elements have click actions.
 *
 * @param viewAction A callback to capture the item's clicks
 */
class ItemActionAdapter (private val viewAction: (action: ItemAction) -> Unit) : DaBaseListAdapter() {

    /**
     * The base adapter accepts Any, but every submitted element must be an Item, or this cast
     * throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) as Item
        // An Item with a null type falls back to the DEFAULT layout. For example, an Item whose
        // type is null is drawn with ItemType.DEFAULT.layoutRes.
        return item.type?.layoutRes ?: ItemType.DEFAULT.layoutRes
    }

    override fun createViewHolder(viewType: Int, itemView: View): BaseItemViewHolder {
        // Each branch keys on the layout id that getItemViewType returned. A layout id that is not
        // listed still gets inflated but is wrapped in EmptyViewHolder, so a new ItemType needs a
        // branch here before its content is handled.
        return when(viewType) {
            LayoutIds.da_management_button_item -> ButtonItemViewHolder(itemView, viewAction)
            LayoutIds.da_management_title_item -> TitleItemViewHolder(itemView, viewAction)
            // The subtitle, separator, footer and description holders are built without
            // viewAction, so rows with those layouts cannot send clicks to the callback.
            LayoutIds.da_management_subtitle_item -> SubtitleViewHolder(itemView)
            LayoutIds.da_management_card_item -> CardListViewHolder(itemView, viewAction)
            // Holder names do not always match layout names: the status cell uses the generic
            // ItemActionViewHolder and the card amount layout uses DeeplinkViewHolder. Check this
            // table when renaming either side.
            LayoutIds.da_management_card_cell_status_item -> ItemActionViewHolder(itemView, viewAction)
            LayoutIds.da_management_separator_item -> ItemSizeViewHolder(itemView)
            LayoutIds.da_management_data_item -> DataItemViewHolder(itemView, viewAction)
            LayoutIds.da_management_qr_item -> QrItemViewHolder(itemView, viewAction)
            LayoutIds.da_management_label_item -> LabelItemViewHolder(itemView, viewAction)
            LayoutIds.da_management_amount_item -> AmountItemViewHolder(itemView, viewAction)
            LayoutIds.da_management_footer_item -> FooterItemViewHolder(itemView)
            LayoutIds.da_management_card_amount_item -> DeeplinkViewHolder(itemView, viewAction)
            LayoutIds.da_management_card_cell_item -> CardCellViewHolder(itemView, viewAction)
            LayoutIds.da_management_card_limit_shift_item -> CardShiftViewHolder(itemView, viewAction)
            LayoutIds.da_management_card_limit_period_item -> CardPeriodViewHolder(itemView, viewAction)
            LayoutIds.da_management_card_cell_description_item -> TextSizeViewHolder(itemView)
            LayoutIds.da_management_message_item -> MessageViewHolder(itemView, viewAction)
            LayoutIds.da_management_text_link_item -> TextLinkViewHolder(itemView, viewAction)
            LayoutIds.da_management_card_key_item -> CardKeyViewHolder(itemView, viewAction)
            else -> EmptyViewHolder(itemView)
        }
    }
}
