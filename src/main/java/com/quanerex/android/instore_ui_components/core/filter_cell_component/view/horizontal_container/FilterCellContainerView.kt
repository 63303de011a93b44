/*
 * RecyclerView that lays its items out in one horizontal, non-reversed row, set at construction. A
 * null context throws NullPointerException at the !! before setup.
 */
package com.quanerex.android.instore_ui_components.core.filter_cell_component.view.horizontal_container

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class FilterCellContainerView(context: Context?, attrs: AttributeSet?): RecyclerView(context!!, attrs) {

    init {
        layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)

    }



}
