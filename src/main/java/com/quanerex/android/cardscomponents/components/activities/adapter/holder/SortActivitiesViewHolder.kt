/*
 * Base holder for the sort-activities list; subclasses implement bind and check the data type
 * themselves.
 */
package com.quanerex.android.cardscomponents.components.activities.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class SortActivitiesViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(data: Any)
}
