/*
 * Caches the title, description and close-button views of a subtitle row; each is found by id as
 * its property initialises during construction.
 */
package com.quanerex.android.remedy.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quanerex.android.remedy.RemedyResourceIds
import com.quanerex.android.remedy.core.holders.BaseViewHolder

class SubtitleViewHolder(
    itemView: View
) : BaseViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(RemedyResourceIds.subtitleTextTitle)

    val descriptionView: TextView = itemView.findViewById(RemedyResourceIds.subtitleTextDescription)

    val closeButton: ImageView = itemView.findViewById(RemedyResourceIds.remedy_subtitle_close_button)

    /**
     * A fixed sentinel text, identical in every instance, that binding code can compare against.
     */
    val emptyValue: String = "NO_STRING_VALUE"

    companion object {
        /**
         * The same value 0 is used by MultipleOptionsCheckViewHolder.
         */
        const val VIEW_TYPE = 0
    }
}
