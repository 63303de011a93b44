/*
 * Turns a row click into a Flox event. The type fixed at construction decides which model class
 * the payload is cast to. The event, if any, is performed on the flox of the listener reached
 * through the adapter's owner view. A missing listener, a payload that is not the Flox data class,
 * or a null event ends the call silently.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.adapter

import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesEmptyState
import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesFooter
import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesSpending
import com.quanerex.android.debit_credit_cards_eng.components.activities.SortActivitiesView
import com.quanerex.android.debit_credit_cards_eng.components.activities.flox.ActivitiesEmptyData
import com.quanerex.android.debit_credit_cards_eng.components.activities.flox.ActivitiesFloxHolder
import com.quanerex.android.debit_credit_cards_eng.components.activities.flox.ActivitiesFooterData
import com.quanerex.android.debit_credit_cards_eng.components.activities.flox.ActivitiesItemData
import com.quanerex.android.debit_credit_cards_eng.components.activities.flox.ActivitiesSpendingItemData

/**
 * Forwards a click on a row of the given [type] to the Flox listener of the owning view.
 */
class SortActivitiesEventHandler(val owner: SortActivitiesAdapter, val type: SortActivitiesAdapterType) : Function1<Any?, Unit> {

    /**
     * Each branch casts data before looking up the listener, so a null or wrongly typed payload
     * throws ClassCastException even when no listener is set.
     */
    override fun invoke(data: Any?) {
        when (type) {
            SortActivitiesAdapterType.Empty -> {
                val empty = data as ActivitiesEmptyState
                val floxHolder = floxListener() ?: return
                (empty as? ActivitiesEmptyData)?.event?.let { floxHolder.flox.performEvent(it) }
            }
            SortActivitiesAdapterType.Spending -> {
                val spending = data as ActivitiesSpending
                val floxHolder = floxListener() ?: return
                (spending as? ActivitiesSpendingItemData)?.event?.let { floxHolder.flox.performEvent(it) }
            }
            SortActivitiesAdapterType.Footer -> {
                val footer = data as ActivitiesFooter
                val floxHolder = floxListener() ?: return
                (footer as? ActivitiesFooterData)?.event?.let { floxHolder.flox.performEvent(it) }
            }
            else -> {
                val item = data as ActivitiesItemData
                val floxHolder = floxListener() ?: return
                item.event?.let { floxHolder.flox.performEvent(it) }
            }
        }
    }

    /**
     * Returns null when the owner view has no listener; a listener that is not an
     * ActivitiesFloxHolder throws rather than returning null.
     */
    private fun floxListener(): ActivitiesFloxHolder? {
        val listener = (owner.listener as SortActivitiesView.ActivitiesAdapterOwner).view.listener ?: return null
        return listener as ActivitiesFloxHolder
    }
}
