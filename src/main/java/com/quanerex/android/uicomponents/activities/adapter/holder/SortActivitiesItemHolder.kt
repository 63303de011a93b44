/*
 * Holds an item view and a click callback. lazyValue is created on first access by a
 * CaseDispatcher given this holder, and bind always throws IllegalStateException.
 */
package com.quanerex.android.uicomponents.activities.adapter.holder

import android.view.View
import com.quanerex.android.security_two_fa.totpinapp.mvvm.viewmodel.CaseDispatcher

internal class SortActivitiesItemHolder(
    val view: View,
    val onItemClickListener: (Any) -> Unit
) : SortActivitiesBaseHolder(view) {

    val lazyValue: Lazy<Any?> = lazy(CaseDispatcher(this, 29))

    override fun bind(data: Any) {
        error("Invalid data. Should be SortActivitiesItem")
    }

    companion object
}
