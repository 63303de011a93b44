/*
 * Implements ErrorTrackingService with bodies that do nothing and return Unit, so custom errors,
 * breadcrumbs, user ids and tracking data passed in are dropped and flush has no effect.
 */
package com.mercadopago.android.px.internal.datasource

import com.quanerex.android.app_monitoring.core.services.errortracking.Breadcrumb2
import com.quanerex.android.app_monitoring.core.services.errortracking.ErrorTrackingService

/**
 * No-op implementation of ErrorTrackingService.
 */
class NoOpErrorTracker : ErrorTrackingService {
    override fun addCustomError(throwable: Throwable, attributes: Map<*, *>) = Unit
    override fun leaveBreadcrumb(message: String, attributes: Map<*, *>) = Unit
    override fun setUserId(key: String) = Unit
    override fun setTrackingData(breadcrumb: Breadcrumb2) = Unit
    override fun flush() = Unit
    /**
     * A null error is accepted like any other, since the body reads none of its arguments.
     */
    override fun recordError(error: Any?, group: String, key: String) = Unit
}
