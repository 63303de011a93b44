/*
 * Caches the views of a checkable option row (title, linkable description, checkbox and
 * container), each looked up once by resource id when the holder is built. It also keeps the
 * RemedyMarker handed in by its creator, so binding code can reach both the views and that marker
 * through the holder.
 */
package com.quanerex.android.remedy.holders

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.remedy.RemedyResourceIds
import com.quanerex.android.remedy.core.holders.BaseViewHolder
import com.quanerex.android.remedy.interfaces.RemedyMarker
import com.quanerex.android.remedy.widgets.LinkableLabel

class MultipleOptionsCheckViewHolder(itemView: View, mCheckboxListener: RemedyMarker) : BaseViewHolder(itemView) {
    val checkboxListener: RemedyMarker = mCheckboxListener
    val titleView: TextView
    val descriptionView: LinkableLabel
    val checkBox: CheckBox
    val containerView: ConstraintLayout

    /**
     * The inflated layout must contain all four ids, because each result is stored in a non-null
     * property.
     */
    init {
        titleView = itemView.findViewById(RemedyResourceIds.remedy_item_multiple_options_check_title)
        descriptionView = itemView.findViewById(RemedyResourceIds.remedy_item_multiple_options_check_description)
        checkBox = itemView.findViewById(RemedyResourceIds.remedy_item_multiple_options_check_box)
        containerView = itemView.findViewById(RemedyResourceIds.remedy_item_multiple_options_check_container)
    }

    companion object {
        /**
         * SubtitleViewHolder and KycLandingActivity declare the same value 0, so this constant
         * separates view types only within an adapter that uses just one of them.
         */
        const val VIEW_TYPE = 0
    }
}
