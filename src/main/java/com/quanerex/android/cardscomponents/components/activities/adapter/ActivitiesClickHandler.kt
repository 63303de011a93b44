/*
 * Turns a tapped row's data into a Flox event dispatch. On each click it casts the value to the
 * row class chosen by type, then looks up the owner's view listener afresh, so a listener set or
 * cleared after the holders were made is still used. When that listener is absent nothing happens;
 * when present it is cast to ActivitiesFloxHolder and the data's event, if non-null, goes to its
 * flox.
 */
package com.quanerex.android.cardscomponents.components.activities.adapter

import com.quanerex.android.cardscomponents.components.activities.SpendingViewModel
import com.quanerex.android.cardscomponents.components.activities.FooterViewModel
import com.quanerex.android.cardscomponents.components.activities.EmptyViewModel
import com.quanerex.android.cardsengagement.floxwrapper.widgets.activities.ActivitiesEmptyData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.activities.ActivitiesFloxHolder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.activities.ActivitiesFooterData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.activities.ActivitiesItemData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.activities.ActivitiesSpendingItemData

/**
 * Handle the clicks on [SortActivitiesAdapter].
 * [type] selects the kind of row: 0 item, 1 spending, 2 footer, anything else empty.
 * The clicked data's Flox event, if any, is performed by the view's listener.
 */
internal class ActivitiesClickHandler(private val adapter: SortActivitiesAdapter, private val type: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (type) {
            0 -> {
                // A value that is not an ActivitiesItemData throws ClassCastException here, so
                // type 0 must only be paired with item rows.
                val item = value as ActivitiesItemData
                val viewListener = adapter.listener.sortActivitiesView.listener
                if (viewListener != null) {
                    // Any non-null listener must implement ActivitiesFloxHolder, or this cast
                    // throws.
                    val floxHolder = viewListener as ActivitiesFloxHolder
                    item.event?.let { floxHolder.flox.performEvent(it) }
                }
            }
            1 -> {
                // The value only has to be a SpendingViewModel; the event is read only when it is
                // also an ActivitiesSpendingItemData, otherwise the click does nothing.
                val item = value as SpendingViewModel
                val viewListener = adapter.listener.sortActivitiesView.listener
                if (viewListener != null) {
                    val floxHolder = viewListener as ActivitiesFloxHolder
                    (item as? ActivitiesSpendingItemData)?.event?.let { floxHolder.flox.performEvent(it) }
                }
            }
            2 -> {
                val item = value as FooterViewModel
                val viewListener = adapter.listener.sortActivitiesView.listener
                if (viewListener != null) {
                    val floxHolder = viewListener as ActivitiesFloxHolder
                    (item as? ActivitiesFooterData)?.event?.let { floxHolder.flox.performEvent(it) }
                }
            }
            else -> {
                // Reached for type 3 from the adapter, and for any other code outside 0 to 2.
                val item = value as EmptyViewModel
                val viewListener = adapter.listener.sortActivitiesView.listener
                if (viewListener != null) {
                    val floxHolder = viewListener as ActivitiesFloxHolder
                    (item as? ActivitiesEmptyData)?.event?.let { floxHolder.flox.performEvent(it) }
                }
            }
        }
    }
}
