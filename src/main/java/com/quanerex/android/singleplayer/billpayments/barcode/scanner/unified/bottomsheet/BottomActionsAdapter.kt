/*
 * Shows a list of bottom-sheet actions as rows, each with a title, a text colour and an optional
 * icon. Tapping a row passes that item's action to the shared listener. Rows are created as
 * BottomActionViewHolder instances and filled during bind.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.google.firebase.perf.config.u
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BottomActionsItem
import com.quanerex.android.singleplayer.billpayments.databinding.MlsUnifiedBottomsheetItemBinding

class BottomActionsAdapter(
    private val items: List<BottomActionsItem> = arrayListOf(),
    private val listener: BottomSheetContent,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder returns only this holder type.
        val castedHolder = (holder as BottomActionViewHolder)
        // The listener is set again on every bind, so a recycled holder uses this adapter's
        // listener.
        castedHolder.listener = listener

        with(holder.binding) {
            title.text = item.title.text
            // Color.parseColor throws IllegalArgumentException if the string is not a colour it
            // can parse, such as "#FF0000".
            title.setTextColor(Color.parseColor(item.title.textColor))
            // The icon is loaded and shown only when the item has one.
            item.icon?.let {
                loadImageInto(it, leftIcon)
                leftIcon.visibility = View.VISIBLE
            }

            container.setOnClickListener {
                // The lambda captures this position's item, so a recycled row sends the action of
                // its latest bind.
                castedHolder.listener?.onAction(item.action)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val itemView = MlsUnifiedBottomsheetItemBinding.bind(
            u.c(parent, "parent").inflate(
                R.layout.billpayments_activity_mls_unified_bottomsheet_item,
                parent,
                false,
            ),
        )
        return BottomActionViewHolder(itemView)
    }
}
