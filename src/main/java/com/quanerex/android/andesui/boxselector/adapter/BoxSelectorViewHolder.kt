/*
 * Wraps an AndesBoxSelectorItem row and gives each holder its own accessibility delegate, which
 * the adapter fills with the label and attaches on each bind.
 */
package com.quanerex.android.andesui.boxselector.adapter

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.boxselector.AndesBoxSelectorItem
import com.quanerex.android.andesui.boxselector.accessibilityboxselector.BoxSelectorAccessibilityDelegate

/** Clase que implementa el Holder del BoxSelector
 *
 */
open class BoxSelectorViewHolder(itemView: AndesBoxSelectorItem):
    RecyclerView.ViewHolder(itemView) {
    val accessibilityDelegate:BoxSelectorAccessibilityDelegate= BoxSelectorAccessibilityDelegate()
}
