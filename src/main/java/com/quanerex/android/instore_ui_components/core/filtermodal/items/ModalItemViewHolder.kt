/*
 * Base for the filter modal's row holders: each subclass binds a filter section and can report
 * choices through the switch listener set on it.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterSection
import com.quanerex.android.instore_ui_components.core.filtermodal.listener.FilterModalSwitchListener

abstract class ModalItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    abstract fun bind(model: FilterSection)
    var listener : FilterModalSwitchListener? = null
}
