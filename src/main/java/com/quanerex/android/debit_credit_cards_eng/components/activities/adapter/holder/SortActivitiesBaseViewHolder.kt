/*
 * Base for the activity list's row holders; bind takes the row model untyped, so a subclass must
 * check the type itself.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal abstract class SortActivitiesBaseViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {

    internal abstract fun bind(data: Any)
}
