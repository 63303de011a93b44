/*
 * Lays out every view an Adapter produces in one horizontal row. Assigning an adapter registers a
 * DataSetObserver and builds the row, and each change notice from that adapter clears all children
 * and rebuilds them.
 */
package com.quanerex.android.dami_ui_components.utils

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.widget.Adapter
import android.widget.LinearLayout

class AdapterHorizontalLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val dataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            super.onChanged()
            populateViews()
        }
    }

    var adapter: Adapter? = null
        set(value) {
            // Reassigning the same adapter returns early, which avoids a second observer
            // registration and a rebuild.
            if (field == value) {
                return
            }
            field = value
            field?.registerDataSetObserver(dataSetObserver)
            populateViews()
        }

    private fun populateViews() {
        removeAllViews()

        adapter?.let {
            for (i in 0 until it.count) {
                // Passing a null convertView means a new view is built for every position.
                val item = it.getView(i, null, null)
                item?.let { addView(it) }
            }
        }
    }

    companion object {
        const val HORIZONTAL = 0
    }

    init {
        orientation = HORIZONTAL
    }
}
