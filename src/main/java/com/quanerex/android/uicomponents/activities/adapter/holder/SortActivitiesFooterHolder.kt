/*
 * Holds the footer view and its click callback; bind throws IllegalStateException whatever data it
 * receives.
 */
package com.quanerex.android.uicomponents.activities.adapter.holder

import android.view.View

internal class SortActivitiesFooterHolder(
    val view: View,
    val onFooterClickListener: (Any) -> Unit
) : SortActivitiesBaseHolder(view) {

    override fun bind(data: Any) {
        error("Invalid data. Should be SortActivitiesFooter")
    }
}
