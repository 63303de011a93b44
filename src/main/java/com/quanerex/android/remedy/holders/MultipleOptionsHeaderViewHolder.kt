/*
 * Holds the title TextView of a header row, found by id once in the constructor so that binding
 * does not repeat the lookup.
 */
package com.quanerex.android.remedy.holders

import android.view.View
import android.widget.TextView
import com.quanerex.android.remedy.RemedyResourceIds
import com.quanerex.android.remedy.core.holders.BaseViewHolder

class MultipleOptionsHeaderViewHolder : BaseViewHolder {
    val titleView: TextView

    constructor(itemView: View) : super(itemView) {
        titleView = itemView.findViewById<TextView>(RemedyResourceIds.remedy_item_multiple_options_header_title)
    }
}
