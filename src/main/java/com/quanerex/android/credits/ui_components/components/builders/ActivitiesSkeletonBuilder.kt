package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.credits.ui_components.components.views.ActivitiesSkeletonView

/**
 * Configures how many activity placeholders an ActivitiesSkeletonView shows.
 */
class ActivitiesSkeletonBuilder {
    private var numberOfActivities: Int? = null

    fun buildWith(context: Context): ActivitiesSkeletonView = buildWith(ActivitiesSkeletonView(context))

    /**
     * This function allows you to set the number of activity elements that
     * the skeleton will show.
     *
     * @param numberOfRows is [Int].
     */
    fun withNumberOfRows(numberOfRows: Int?) = apply {
        this.numberOfActivities = numberOfRows
    }

    fun buildWith(view: ActivitiesSkeletonView): ActivitiesSkeletonView = view.apply {
        // A null count is skipped, so the view keeps its own current number of activities.
        this@ActivitiesSkeletonBuilder.numberOfActivities?.let { numberOfActivities = it }
    }
}
