/*
 * Feeds a list of FilterSection items to a RecyclerView. The section's type string picks the
 * ModalItemType that builds each row's view holder, and every holder is bound with the shared
 * switch listener.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterSection
import com.quanerex.android.instore_ui_components.core.filtermodal.items.ModalItemType
import com.quanerex.android.instore_ui_components.core.filtermodal.items.ModalItemViewHolder
import com.quanerex.android.instore_ui_components.core.filtermodal.listener.FilterModalSwitchListener

class FilterSectionsAdapter(
    private val sections: List<FilterSection>,
    private val modalListener: FilterModalSwitchListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return sections.size
    }

    /**
     * Maps the exact constant name to its ordinal, so "HEADER" gives HEADER.ordinal; a null or
     * unlisted type gives -1.
     */
    override fun getItemViewType(position: Int): Int {
        return sections[position].type()?.let {
            when (it) {
                ModalItemType.SWITCH.name -> ModalItemType.SWITCH.ordinal
                ModalItemType.GRID.name -> ModalItemType.GRID.ordinal
                ModalItemType.SELECTION.name -> ModalItemType.SELECTION.ordinal
                ModalItemType.HEADER.name -> ModalItemType.HEADER.ordinal
                else -> -1
            }
        } ?: -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val modalViewHolder = holder as ModalItemViewHolder
        // Set before bind so the section being bound can already reach the listener.
        modalViewHolder.listener = modalListener
        modalViewHolder.bind(sections[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Reverses getItemViewType; -1 has no entry in values() and makes this lookup throw.
        return ModalItemType.values()[viewType].getViewHolder(parent)
    }
}
