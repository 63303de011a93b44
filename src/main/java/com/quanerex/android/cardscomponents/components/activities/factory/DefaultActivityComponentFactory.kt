package com.quanerex.android.cardscomponents.components.activities.factory

import android.content.Context

/**
 * A factory for creating Activity Component View Model.
 *
 * @see ActivitiesFactory
 */
class DefaultActivityComponentFactory(
    @Suppress("UnusedPrivateProperty") context: Context
) : ActivitiesFactory {

    /**
     * One EmptyActivityItem is created per factory and kept for its lifetime.
     */
    private val emptyActivity = EmptyActivityItem()
}
