/*
 * Image-load callback for the icon pill. When an icon finishes rendering, it shows the count badge
 * if the holder's last bind found selected filters. A failed load changes nothing.
 */
package com.quanerex.android.instore_ui_components.core.filtercomponent.adapter.icon

import android.view.View
import com.quanerex.android.instore_ui_components.core.filtercomponent.FilterListView
import com.quanerex.android.on.demand.resources.core.listener.ResourceListener
import okio.Source

internal class FilterPillIconListener(private val holder: FilterPillIconViewHolder) : ResourceListener {

    override fun onResourceRender(resourceName: String, view: View, source: Source) {

        // The badge is made visible only here, after an icon renders. bind sets its text but never
        // shows it, so the badge appears only once an image has loaded.
        if (holder.hasSelectedFilters) holder.binding.filterIconBadge.visibility = View.VISIBLE

        // Only touches the owning FilterListView's presenter.
        holder.listener?.let { (it as FilterListView).presenter }
    }

    override fun onFailure(resourceName: String, view: View, cause: Throwable) {
    }
}
