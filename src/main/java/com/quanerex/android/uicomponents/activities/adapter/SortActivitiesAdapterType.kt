/*
 * Maps each row kind to a RecyclerView view type; Shimmer uses -1.
 */
package com.quanerex.android.uicomponents.activities.adapter

internal enum class SortActivitiesAdapterType(val viewType: Int) {
    Shimmer(-1),
    Empty(0),
    Header(1),
    Item(2),
    Footer(3);
}
