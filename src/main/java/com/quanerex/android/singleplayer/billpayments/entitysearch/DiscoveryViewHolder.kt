/*
 * Holds a RecyclerView row view and an optional callbacks object, and prepares two Lazy values
 * whose initializers are ViewLookup instances over that view, each given its own numeric argument.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cpg.views.discovery.list.ViewLookup

class DiscoveryViewHolder(view: View, private val clickListener: EntitySearchCallbacks?) : RecyclerView.ViewHolder(view) {

    private val firstLazy = lazy(ViewLookup(view, 20))
    private val secondLazy = lazy(ViewLookup(view, 21))

    companion object {
        const val ZERO = 0
    }
}
