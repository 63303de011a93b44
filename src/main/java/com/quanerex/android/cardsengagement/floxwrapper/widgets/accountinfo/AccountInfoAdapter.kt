/*
 * Shows a fixed list of account info items in a RecyclerView. Each holder gets one inflated row
 * layout, and binding sets the item's text and loads its icon into the row's image view. The row
 * count follows the list size, so an empty list shows no rows.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.accountinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.ui.utils.mask.ActionDispatcher
import com.quanerex.android.cardsengagement.commons.ViewUtils
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.cardsengagement.floxwrapper.widgets.accountinfo.model.AccountInfoItem

class AccountInfoAdapter(val itemList: List<AccountInfoItem>) :
    RecyclerView.Adapter<AccountInfoViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountInfoViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.cards_engagement_flox_wrapper_account_info_item_row, parent, false)
        return AccountInfoViewHolder(view)
    }

    override fun onBindViewHolder(holder: AccountInfoViewHolder, position: Int) {
        // Both views are looked up on every bind, because the holder keeps no references to them.
        holder.itemView.findViewById<TextView>(ViewIds.tvAccountInfoText).text =
            itemList[position].text

        ViewUtils.loadOnDemandIcon(
            holder.itemView.findViewById<ImageView>(ViewIds.ivAccountInfoItem),
            itemList[position].icon,
            ActionDispatcher(holder, 12),
        )
    }

    /**
     * Any position below this count is a valid index into itemList.
     */
    override fun getItemCount(): Int = itemList.size
}
