/*
 * Abstract card base for grouping cells. Subclasses must supply a group index, an optional adapter
 * and an optional click callback that receives an untyped item.
 */
package com.quanerex.android.dami_ui_components.grouping_cards_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView

abstract class CellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    abstract var groupIndex: Int
    /**
     * Nullable, so a cell may exist with no adapter attached.
     */
    abstract var adapter: CellAdapter?
    abstract var onCellClickListener: ((Any) -> Unit)?

    // Reads the adapter but always yields an empty list.
    val cells: List<View>
        get() = adapter.let { ArrayList<View>() }
}
