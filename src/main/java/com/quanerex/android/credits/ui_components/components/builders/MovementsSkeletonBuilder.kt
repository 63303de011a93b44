/*
 * Builds a movement skeleton view; the Context overload creates the view first, and the row count
 * is applied only when set.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.credits.ui_components.components.views.MovementsSkeletonView

class MovementsSkeletonBuilder {

    private var numberOfRows: Int? = null

    fun withNumberOfRows(numberOfRows: Int?) = apply { this.numberOfRows = numberOfRows }

    fun buildWith(context: Context) = buildWith(MovementsSkeletonView(context))

    fun buildWith(view: MovementsSkeletonView) = view.apply {
        // The qualified this reaches the builder's field, because the view is the receiver inside
        // apply; a null count keeps the view's own.
        this@MovementsSkeletonBuilder.numberOfRows?.let { setNumberOfRows(it) }
    }
}
