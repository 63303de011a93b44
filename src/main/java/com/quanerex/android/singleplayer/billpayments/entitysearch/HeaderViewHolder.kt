/*
 * Writes an EntitiesHeader label into the entitiesHeader text view of a header row; passing any
 * other model type to onData throws ClassCastException.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch

import android.view.View
import android.widget.TextView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.EntitiesHeader

class HeaderViewHolder(view: View) : AbstractEntityViewHolder(view) {

    private val headerView: TextView = itemView.findViewById(R.id.entitiesHeader)

    override fun onData(data: Any) {
        (data as EntitiesHeader).let {
            headerView.text = it.label
        }
    }

}
