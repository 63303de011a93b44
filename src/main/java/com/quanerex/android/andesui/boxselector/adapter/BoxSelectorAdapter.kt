/*
 * Binds a fixed list of AndesBoxSelectorItem2 entries to AndesBoxSelectorItem rows and tracks one
 * selected row by adapter position. The RecyclerView callbacks delegate to the open
 * createItemHolder and bindItem, so subclasses can override those two. Clicks go to a
 * MultiActionClickListener, which updates selectedPosition and rebinds the affected rows.
 */
package com.quanerex.android.andesui.boxselector.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.boxselector.AndesBoxSelectorItem
import com.quanerex.android.andesui.boxselector.AndesBoxSelectorItem2
import com.quanerex.android.andesui.boxselector.AndesBoxSelectorMarker

/** La clase que implementa el Adapter del BoxSelector
 *
 */
open class BoxSelectorAdapter(val dataSet: List<AndesBoxSelectorItem2>) :
    RecyclerView.Adapter<BoxSelectorViewHolder>() {

    /**
     * Read on click; when non-null, the click handler casts it to PickitBoxSelectorListener.
     */
    var listener: AndesBoxSelectorMarker? = null

    /**
     * NO_POSITION means no row is selected.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    open fun bindItem(holder: BoxSelectorViewHolder, position: Int) {
        val layout = dataSet[holder.adapterPosition]
        val selectedLayout = holder.adapterPosition == selectedPosition
        val visibleLayout = layout.visible
        val errorLayout = layout.selected

        (holder.itemView as? AndesBoxSelectorItem)?.apply {

            // Runs only for AndesBoxSelectorItem views; other views still get the click listener.
            setItemSelected(selectedLayout)
            setItemEnabled(visibleLayout)
            setItemError(errorLayout)
            // A null or empty label leaves the delegate's previous description in place.
            if (!layout.label.isNullOrEmpty()) {
                holder.accessibilityDelegate.cachedDescription = layout.label
            }
            accessibilityDelegate = holder.accessibilityDelegate
        }
        // The listener keeps this bind-time position, while selection uses adapterPosition at
        // click time.
        holder.itemView.setOnClickListener(MultiActionClickListener(this,
            holder, position,
            MultiActionClickListener.POSITION_AND_BX_SELECTOR_ITEM))
    }

    // Creates the holder around a new AndesBoxSelectorItem
    open fun createItemHolder(parent: ViewGroup): BoxSelectorViewHolder {
        return BoxSelectorViewHolder(AndesBoxSelectorItem(parent.context, null))
    }

    final override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: BoxSelectorViewHolder, position: Int) {
        return bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoxSelectorViewHolder {
        return createItemHolder(parent)
    }
}
