/*
 * Hosts a RecyclerView of date buckets arranged by a flexbox layout manager and filled through the
 * list property. Setting list hands the models to DateSelectorBucketAdapter and redraws every row.
 * A tap reaches the adapter's callback, which forwards to whatever onBucketSelected holds at that
 * moment.
 */
package com.quanerex.android.creditcard.duedate.components.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.quanerex.android.creditcard.duedate.R
import com.quanerex.android.creditcard.duedate.components.adapters.DateSelectorBucketAdapter
import com.quanerex.android.creditcard.duedate.components.models.DateSelectorBucketModel

class DateSelectorBucketList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy so the lookup runs only after init has inflated the layout that holds this id.
     */
    private val bucketRecyclerView: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.credit_card_duedate_bucket_recycler_view)
    }
    /**
     * The lambda reads onBucketSelected on each call, so assigning that property after
     * construction still takes effect.
     */
    private val adapter: DateSelectorBucketAdapter = DateSelectorBucketAdapter { onBucketSelected(it) }

    init {
        // Must come before any use of bucketRecyclerView, which is found inside this inflated
        // layout.
        inflate(context, R.layout.credit_card_duedate_bucket_list, this)
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val layoutManager = FlexboxLayoutManager(context)
        // configure the flexbox layout
        layoutManager.apply {
            q1(2)
            n1(2)
            o1(0)
            p1(1)
        }
        bucketRecyclerView.layoutManager = layoutManager
        bucketRecyclerView.adapter = adapter
    }

    var list: List<DateSelectorBucketModel> = listOf()
        set(value) {
            field = value
            adapter.buckets = field
            // Rebinds every row rather than only the changed ones, because the whole data set is
            // replaced.
            adapter.notifyDataSetChanged()
        }

    var onBucketSelected: ((viewModel: DateSelectorBucketModel) -> Unit) = {}

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
