/*
 * Common holder type whose bind receives the row's untyped data from the adapter.
 */
package com.quanerex.android.uicomponents.activities.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal abstract class SortActivitiesBaseHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(data: Any)
}
