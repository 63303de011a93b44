/*
 * Row holder whose bind ignores its data, leaving the inflated layout unchanged.
 */
package com.quanerex.android.cardscomponents.components.activities.adapter.holder

import android.view.View

class EmptyDataHolder(view: View) : SortActivitiesViewHolder(view) {
    override fun bind(data: Any) {
        // no-op
    }
}
