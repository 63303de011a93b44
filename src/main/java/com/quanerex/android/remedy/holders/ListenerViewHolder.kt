/*
 * Pairs a FilteredItemView row with an InputListActions instance kept as a property; unlike the
 * other holders here, it extends RecyclerView.ViewHolder directly.
 */
package com.quanerex.android.remedy.holders

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.remedy.widgets.FilteredItemView
import com.quanerex.android.remedy.widgets.InputListActions

internal class ListenerViewHolder(
    view: FilteredItemView,
    val listener: InputListActions
) : RecyclerView.ViewHolder(view)
