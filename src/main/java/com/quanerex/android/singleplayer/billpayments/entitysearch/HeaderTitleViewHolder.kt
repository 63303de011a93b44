/*
 * Shows an EntitiesHeader label in the search title view; onData throws ClassCastException for any
 * other item type, so it must only be bound to header models.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch

import android.view.View
import android.widget.TextView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.EntitiesHeader

class HeaderTitleViewHolder(view: View) : AbstractEntityViewHolder(view) {

    private val titleView: TextView = itemView.findViewById(R.id.billpayments_header_entities_search_title)

    override fun onData(data: Any) {
        (data as EntitiesHeader).let {
            titleView.text = it.label
        }
    }
}
