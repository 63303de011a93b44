/*
 * Shows a list of MenuItem rows in a RecyclerView, each with a label and an image, and reports row
 * taps to an InvoicesListener. There is one view type: onCreateViewHolder inflates the row layout
 * and onBindViewHolder casts the holder and fills it from the item at that position.
 */
package com.quanerex.android.singleplayer.billpayments.home.invoices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.MenuItem

/**
 * The list is used as given, and getItemCount reads its current size.
 */
class MenuItemsAdapter(val menuItemList: ArrayList<MenuItem>, val clickListener: InvoicesListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    override fun getItemCount(): Int {
        return menuItemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val menuViewHolder = holder as MenuItemViewHolder
        menuViewHolder.bind(menuItemList[position], clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val menuItemView = layoutInflater.inflate(R.layout.billpayments_invoices_menu_row, parent, false)
        return MenuItemViewHolder(menuItemView)
    }

    class MenuItemViewHolder : RecyclerView.ViewHolder {
        public companion object {
            const val VIEW_TYPE = 0
        }
        constructor(itemView: View) : super(itemView) {}
        /**
         * Looks the three views up by id on every bind and fills them from the item.
         */
        fun bind(menuItem: MenuItem, action: InvoicesListener) {
            val promotionLabel = itemView.findViewById<View>(R.id.billpayments_invoices_menu_label) as TextView
            val promotionIcon = itemView.findViewById<View>(R.id.billpayments_invoices_menu_icon) as CanvasImageView
            val menuItemLayout = itemView.findViewById<View>(R.id.billpayments_invoices_menu_row) as LinearLayout
            // A separator row hides the icon, uses the popup border background and moves the label
            // with margins of 55 and 40 pixels on the left and right.
            if (menuItem.showSeparator){
                promotionIcon.visibility = View.GONE
                menuItemLayout.setBackgroundResource(R.drawable.billpayments_popup_border)
                val params = promotionLabel.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(55,0,40,0)
                promotionLabel.layoutParams = params
            }
            promotionLabel.text = menuItem.label
            // The image is loaded even when the icon was hidden for a separator row.
            loadImageInto(menuItem.image, promotionIcon)

            // Setting the listener on every bind replaces any earlier one, so a recycled row
            // reports its current item.
            itemView.setOnClickListener { action.onMenuItemClick(menuItem) }
        }
    }
}
