/*
 * Maps each row kind to its RecyclerView view type; Shimmer uses -1.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.adapter

enum class SortActivitiesAdapterType(val viewType: Int) {
    Shimmer(-1),
    Empty(0),
    Header(1),
    Item(2),
    Footer(3),
    Spending(4)
}
