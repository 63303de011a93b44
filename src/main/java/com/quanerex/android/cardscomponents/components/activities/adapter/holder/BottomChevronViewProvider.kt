/*
 * Supplies the bottom chevron ImageView on demand, looking it up by id in the holder's holderView
 * each time it is invoked.
 */
package com.quanerex.android.cardscomponents.components.activities.adapter.holder

import android.widget.ImageView
import com.quanerex.android.cardscomponents.R

private class BottomChevronViewProvider(private val holder: SortActivitiesSpendingItemHolder) :
    () -> ImageView {
    override fun invoke(): ImageView {
        return holder.holderView.findViewById(R.id.ui_sort_activities_spending_bottom_chevron)
    }
}
