/*
 * Wraps a RecyclerView in a ConstraintLayout whose layout is inflated at construction; assigning
 * list hands the strings to a new SpecListAdapter with a vertical LinearLayoutManager.
 */
package com.quanerex.android.creditcard.overlimit.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.creditcard.overlimit.OverlimitIds
import com.quanerex.android.creditcard.overlimit.OverlimitLayouts
import com.quanerex.android.creditcard.overlimit.components.adapters.SpecListAdapter

internal class SpecListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = INITIAL_VALUE
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is lazy so the lookup runs only after init has inflated the layout that holds the
     * recycler.
     */
    private val specListRecycler by lazy { findViewById<RecyclerView>(OverlimitIds.overlimit_spec_list_recyler) }

    /**
     * The default value is stored without running the setter, so the recycler has no adapter until
     * the first assignment.
     */
    var list: List<String> = emptyList()
        set(value) {
            // Each assignment builds a fresh layout manager and adapter instead of updating the
            // old ones.
            field = value
            specListRecycler.setHasFixedSize(true)
            specListRecycler.layoutManager = LinearLayoutManager(specListRecycler.context)
            specListRecycler.adapter = SpecListAdapter(value)
        }

    init {
        View.inflate(context, OverlimitLayouts.credit_card_overlimit_spec_list, this)
    }

    internal companion object {
        /**
         * A defStyleAttr of zero means no default style attribute is looked up.
         */
        const val INITIAL_VALUE = 0
    }
}
