/*
 * Placeholder row holder whose bind does nothing, so it needs no data.
 */
package com.quanerex.android.uicomponents.activities.adapter.holder

import android.view.View

internal class SortActivitiesShimmerHolder(
    view: View
) : SortActivitiesBaseHolder(view) {

    override fun bind(data: Any) = Unit
}
