/*
 * Looks up the four views of a new-payment row by id once, when the holder is created.
 * NewPaymentAdapter can then fill them on each bind without searching the view tree again.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.px.pmselector.ViewIds
import com.quanerex.android.px.pmselector.internal.view.AdapterLinearLayout

internal class NewPaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val title: AndesTextView = itemView.findViewById(ViewIds.new_payment_title)
    val subtitles: AdapterLinearLayout = itemView.findViewById(ViewIds.new_payment_subtitle)
    val methodIcon: ImageView = itemView.findViewById(ViewIds.new_payment_method_icon)
    val iconBackground: ImageView = itemView.findViewById(ViewIds.new_payment_icon_background)

    companion object {
        // Matches the default view type of 0, because NewPaymentAdapter does not override
        // getItemViewType.
        const val viewType = 0
    }
}
