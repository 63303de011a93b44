/*
 * Base holder that stores the component last passed to bind, so swipe and click code can read it
 * back from the holder.
 */
package com.quanerex.android.autosuggest.ui.viewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.autosuggest.domain.entities.Component

abstract class ComponentViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    open var component: Component? = null
    open fun bind(component: Component?) {
        this.component = component
    }
}
