/*
 * Shows a list of payment items in a RecyclerView, one inflated row per entry, with title, status,
 * reference and an image. onCreateViewHolder inflates the row layout and wraps it in
 * OptinListViewHolder. onBindViewHolder fills the row through bind and attaches a click listener
 * built from the adapter, the item and one throttle object that every row shares.
 */
package com.quanerex.android.singleplayer.billpayments.automaticdebits.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.automaticdebits.dto.PaymentsItems
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener
import com.quanerex.android.singleplayer.billpayments.common.ui.ItemClickListener
import com.quanerex.android.singleplayer.billpayments.DimenRes
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds

class OptinListAdapter(private val items: ArrayList<PaymentsItems>, private val context: Context,
        val clickListener: ItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One throttle instance is passed to the listener of every row, so all rows share the same
     * click throttling state.
     */
    private val clickConfig = DebouncedClickListener.ClickThrottle()

    override fun getItemCount(): Int {
        return items.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = holder as OptinListViewHolder
        itemViewHolder.bind(items[position])
        // adapterPosition is read after the first bind, and the item found there is bound again
        // and handed to the click listener.
        val item = items[itemViewHolder.adapterPosition]
        itemViewHolder.bind(item)
        itemViewHolder.rootView.setOnClickListener(OptinClickListener(this, item, clickConfig))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
                LayoutIds.billpayments_optin_list_item,
                parent,
                false)
        // The holder gets the adapter's own context rather than the parent's, and bind uses it to
        // resolve the width dimension.
        return OptinListViewHolder(view, context)
    }

    class OptinListViewHolder(val rootView: View, val context: Context) : RecyclerView.ViewHolder(rootView) {

        fun bind(listItem: PaymentsItems) {
            val companyName = rootView.findViewById<AndesTextView>(BillPaymentsViewIds.billpayments_optin_list_company_name)
            val state = rootView.findViewById<AndesTextView>(BillPaymentsViewIds.billpayments_optin_list_state)
            val reference = rootView.findViewById<AndesTextView>(BillPaymentsViewIds.billpayments_optin_list_refnumber)
            companyName.text = listItem.title

            state.text = listItem.status
            val companyImg = rootView.findViewById<CanvasImageView>(BillPaymentsViewIds.billpayments_optin_list_company_img)
            loadImageInto(listItem.image, companyImg)

            // Constrain the reference width when both the status and the previous reference are long
            if (state.text.length > 10 && reference.text.length > 12) {
                // For example, a status of 11 characters and a prior reference of 13 set the width
                // to ui_10m in whole pixels. Nothing here resets it, so a reused row keeps that
                // width.
                reference.width = context.resources.getDimension(DimenRes.ui_10m).toInt()
            }
            reference.text = listItem.reference
        }
    }
}
