/*
 * Lays out one child view per adapter item in a horizontal row, removing and rebuilding every
 * child whenever the adapter is set or reports a change. Setting a new adapter registers the
 * shared observer, whose onChanged runs the same rebuild, and detaching from the window
 * unregisters it from the current adapter.
 */
package com.mercadopago.android.digital_accounts_components.utils

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.widget.Adapter
import android.widget.LinearLayout

class AdapterHorizontalLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    var adapter: Adapter? = null
        set(value) {
            // Returning on the same instance keeps the observer from being registered on that
            // adapter twice.
            if (field === value) return
            field = value
            value?.registerDataSetObserver(dataSetObserver)
            populateViews()
        }

    private val dataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            super.onChanged()
            populateViews()
        }
    }

    private fun populateViews() {
        removeAllViews()
        val adapter = adapter ?: return
        (0 until adapter.count).forEach { position ->
            (adapter.getView(position, null, this) ?: return@forEach).also { view -> addView(view) }
        }

        requestLayout()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        adapter?.unregisterDataSetObserver(dataSetObserver)
    }
}
