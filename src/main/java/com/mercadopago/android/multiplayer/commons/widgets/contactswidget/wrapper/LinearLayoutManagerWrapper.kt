/*
 * Extends the linear layout manager so that an index error thrown while laying out children is
 * swallowed instead of crashing the list.
 */
package com.mercadopago.android.multiplayer.commons.widgets.contactswidget.wrapper

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class LinearLayoutManagerWrapper(context: Context, rvOrientation: Int, rvReverseLayout: Boolean) :
    LinearLayoutManager(
        context,
        rvOrientation,
        rvReverseLayout
    ) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            // If the parent throws, this pass ends early and no exception reaches the
            // RecyclerView.
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // Index mismatches during layout are ignored
        }
    }
}
