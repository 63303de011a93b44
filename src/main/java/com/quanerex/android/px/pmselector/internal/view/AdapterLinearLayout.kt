/*
 * Shows every item of an Adapter as a child of this linear layout, with no scrolling or view
 * recycling. Setting the adapter registers an observer, so each data change rebuilds all children
 * through refreshChildViews; detaching unregisters and drops that observer.
 */
package com.quanerex.android.px.pmselector.internal.view

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.widget.Adapter
import androidx.appcompat.widget.LinearLayoutCompat
import com.quanerex.android.px.pmselector.StyleableIds

class AdapterLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private var dataSetObserver: DataSetObserver? = null

    private val spaceBetweenChildren: Int

    /**
     * Assigning the adapter already set is ignored, which avoids a needless rebuild.
     */
    var adapter: Adapter? = null
        set(value) {
            if (field == value) return
            field = value
            dataSetObserver?.let {
                value?.registerDataSetObserver(it)
            }
            refreshChildViews()
        }

    init {
        val attributes = context.obtainStyledAttributes(attrs, StyleableIds.AdapterLinearLayout)
        // Read once from XML; it defaults to 0 pixels when the attribute is absent.
        spaceBetweenChildren = attributes.getDimensionPixelSize(
            StyleableIds.AdapterLinearLayout_spaceBetweenChildren,
            0
        )
        attributes.recycle()

        dataSetObserver = object : DataSetObserver() {
            override fun onChanged() {
                super.onChanged()
                refreshChildViews()
            }
        }
    }

    fun refreshChildViews() {
        removeAllViews()

        val adapter = adapter

        if (adapter != null) {
            // Each position gets a fresh view because convertView is null, and null views are
            // skipped. With 3 items and 8px spacing, items 0 and 1 gain 8px of bottom margin and
            // item 2 gains none.
            for (i in 0..<adapter.count) {
                adapter.getView(i, null, this)?.also {
                    addView(it)

                    // No spacing after the last child
                    if (i != adapter.count - 1) {
                        // The cast holds because addView gives the child layout params valid for
                        // this layout; += adds to any margin the item view already declared.
                        val params = it.layoutParams as LinearLayoutCompat.LayoutParams
                        params.bottomMargin += spaceBetweenChildren
                        it.layoutParams = params
                    }
                }
            }
        }

        requestLayout()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        dataSetObserver?.let {
            adapter?.unregisterDataSetObserver(it)
            dataSetObserver = null
        }
    }
}
