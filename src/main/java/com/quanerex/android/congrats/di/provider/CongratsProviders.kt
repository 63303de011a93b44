package com.quanerex.android.congrats.di.provider

import com.quanerex.android.congrats.di.DependencyProvider
import com.quanerex.android.congrats.internal.datasource.TrackingSpan
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel

/**
 * The feedback screen's app-wide providers. As the view model's internal tracker handler it
 * reports the screen's lifecycle span to app monitoring: opened under the checkout's lifecycle
 * when a model is shown, closed when the screen goes away.
 */
object CongratsProviders {

    fun start(feedbackModel: FeedbackModel) {
        DependencyProvider.getDataSource().trackWithDetails(
            TrackingSpan.FeedbackScreenLifecycle,
            mapOf("screen_type" to feedbackModel.screenType.typeName),
            TrackingSpan.CheckoutLifecycle
        )
    }

    fun stop() {
        DependencyProvider.getDataSource().trackEvent(TrackingSpan.FeedbackScreenLifecycle, null)
    }
}
