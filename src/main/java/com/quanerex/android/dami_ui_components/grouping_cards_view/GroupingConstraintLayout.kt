/*
 * A ConstraintLayout that also holds a group index and a GroupingCardsMarker reference, both
 * assigned after construction.
 */
package com.quanerex.android.dami_ui_components.grouping_cards_view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class GroupingConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Starts at 0 until assigned; internal, so only code in the same module can read or change it.
     */
    internal var groupIndex: Int = 0
    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: GroupingCardsMarker

}
