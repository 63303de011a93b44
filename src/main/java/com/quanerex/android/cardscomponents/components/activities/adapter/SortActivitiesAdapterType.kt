/*
 * View type codes per row kind; Shimmer uses -1, the rest 0 to 4.
 */
package com.quanerex.android.cardscomponents.components.activities.adapter

enum class SortActivitiesAdapterType(val viewType: Int) {
    Shimmer(-1),
    Empty(0),
    Header(1),
    Item(2),
    Footer(3),
    Spending(4)
}
