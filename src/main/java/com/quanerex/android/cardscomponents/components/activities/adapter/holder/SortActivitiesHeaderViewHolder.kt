/*
 * Binds a HeaderViewModel by putting its title into the one title view; the header takes no
 * clicks, and any other data type makes bind throw IllegalStateException.
 */
package com.quanerex.android.cardscomponents.components.activities.adapter.holder

import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.q4
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cardscomponents.CardsComponentsIds
import com.quanerex.android.cardscomponents.components.activities.HeaderViewModel

internal class SortActivitiesHeaderViewHolder(view: View) : SortActivitiesViewHolder(view) {

    private val rootView = view

    override fun bind(data: Any) {
        if (data !is HeaderViewModel) throw IllegalStateException("Invalid data. Should be SortActivitiesHeader")
        rootView.findViewById<AndesTextView>(CardsComponentsIds.ui_sort_activities_title).apply {
            q4.c(this, data.title)
        }
    }
}
