/*
 * Shows date bucket models in a RecyclerView laid out by a FlexboxLayoutManager, and tracks which
 * bucket is selected. The layout is inflated in init, then the recycler is found lazily and given
 * its manager and adapter. A click from the adapter rewrites the list's states. The list setter
 * pushes each new list to the adapter and redraws it before onBucketSelected runs.
 */
package com.quanerex.android.creditcard.duedate.components.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.quanerex.android.creditcard.duedate.DuedateIds
import com.quanerex.android.creditcard.duedate.DuedateLayouts
import com.quanerex.android.creditcard.duedate.components.adapters.DateBucketAdapter
import com.quanerex.android.creditcard.duedate.components.models.DateSelectorBucketModel

class DateBucketListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : ConstraintLayout(context, attrs, style) {

    private val bucketRecyclerViewLazy = lazy { findViewById<RecyclerView>(DuedateIds.duedate_bucket_list) }
    private val bucketRecyclerView by bucketRecyclerViewLazy
    /**
     * The SELECTED check runs before the index check. Clicking index 1 while index 0 is selected
     * gives index 0 IDLE and index 1 SELECTED. Clicking the already selected bucket leaves it
     * IDLE.
     */
    private val adapter = DateBucketAdapter { value, item ->
        // Deselect the previously selected bucket and select the clicked one
        list = list.mapIndexed { index, it ->
            if (it.state == "SELECTED") {
                it.copy(state = "IDLE")
            } else if (value == index) {
                it.copy(state = "SELECTED")
            } else {
                it
            }
        }
        onBucketSelected(item)
    }

    var onBucketSelected: (item: DateSelectorBucketModel) -> Unit = {}

    /**
     * Assigning the whole list, as the click handler does, is what makes the adapter refresh.
     * Replacing all rows redraws every item.
     */
    var list = emptyList<DateSelectorBucketModel>()
        set(value) {
            field = value
            adapter.items = value
            adapter.notifyDataSetChanged()
        }

    init {
        // Inflation must come before the first read of bucketRecyclerView, because the lazy lookup
        // searches this view's children.
        inflate(context, DuedateLayouts.credit_card_duedate_bucket_list, this)
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        val flexManager = FlexboxLayoutManager(context).apply {
            if (b0 != 2) {
                b0 = 2
                E0()
            }
            j1(2)
            k1(0)
            l1(1)
        }
        bucketRecyclerView.layoutManager = flexManager
        bucketRecyclerView.adapter = adapter
    }
}
