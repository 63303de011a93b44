/*
 * Configures a TitleRowListSkeletonView with an optional row count, either on a new view made from
 * a Context or on one passed in.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.credits.ui_components.components.views.TitleRowListSkeletonView

class TitleRowListSkeletonBuilder {

    private var numberOfRows: Int? = null

    fun buildWith(
        context: Context
    ): TitleRowListSkeletonView {
        return buildWith(
            TitleRowListSkeletonView(
                context = context
            )
        )
    }

    fun withNumberOfRows(
        numberOfRows: Int?
    ): TitleRowListSkeletonBuilder = apply {
        this.numberOfRows = numberOfRows
    }

    // based on the view return a view that is build
    fun buildWith(
        view: TitleRowListSkeletonView
    ): TitleRowListSkeletonView {
        view.apply {
            // When no count was given, setNumberOfRows is not called and the view keeps its own
            // number of rows.
            numberOfRows?.let { setNumberOfRows(it) }
        }
        return view
    }
}
