/*
 * Forwards a tap on a view of RowImageViewHolder to that holder's stored click callback, with its
 * row and current adapter position; both position values make the same call.
 */
package com.quanerex.android.business_config_ui.presentation.components.row.image_row

import android.view.View

class ImageRowClickListener(private val holder: RowImageViewHolder, private val position: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (position) {
            0 -> holder.onClickListener.invoke(holder.row, holder.adapterPosition)
            else -> holder.onClickListener.invoke(holder.row, holder.adapterPosition)
        }
    }
}
