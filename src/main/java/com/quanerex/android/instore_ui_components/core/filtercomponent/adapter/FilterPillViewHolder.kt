/*
 * Base holder for one filter pill: the adapter sets listener and resources right after
 * construction, and bind then draws a single FilterPill into the item view.
 */
package com.quanerex.android.instore_ui_components.core.filtercomponent.adapter

import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.instore_ui_components.core.filtercomponent.FilterComponentCallback
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterPill

internal abstract class FilterPillViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var listener: FilterComponentCallback? = null
    var resources: Resources? = null

    abstract fun bind(filterPill: FilterPill)
}
