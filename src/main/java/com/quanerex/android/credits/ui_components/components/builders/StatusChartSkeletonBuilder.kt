/*
 * Holds an optional chart shape that defaults to RECT and writes it to a StatusChartSkeletonView,
 * returning that same view.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.credits.ui_components.components.models.StatusChartSkeletonShape
import com.quanerex.android.credits.ui_components.components.views.StatusChartSkeletonView

/**
 * This builder is responsible for building a [StatusChartSkeletonView].
 * It contains a method for setting the [statusChartSkeletonShape].
 */
class StatusChartSkeletonBuilder {

    private var statusChartSkeletonShape: StatusChartSkeletonShape? = StatusChartSkeletonShape.RECT

    fun withChartShape(statusChartSkeletonShape: StatusChartSkeletonShape?
    ) = apply { this.statusChartSkeletonShape = statusChartSkeletonShape }

    fun buildWith(context: Context) = buildWith(StatusChartSkeletonView(context))

    fun buildWith(statusChartSkeletonView: StatusChartSkeletonView) =
        statusChartSkeletonView.also {
            // A null shape, set through withChartShape(null), falls back to RECT here, so the view
            // always receives a non-null shape.
            it.setChartShape(statusChartSkeletonShape ?: StatusChartSkeletonShape.RECT)
        }
}
