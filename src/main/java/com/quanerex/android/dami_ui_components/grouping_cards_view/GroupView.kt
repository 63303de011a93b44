/*
 * Constraint layout container holding a CellAdapter. The adapter is lateinit, so reading it before
 * assignment throws UninitializedPropertyAccessException.
 */
package com.quanerex.android.dami_ui_components.grouping_cards_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

@SuppressLint("ViewConstructor")
class GroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var adapter: CellAdapter
}
