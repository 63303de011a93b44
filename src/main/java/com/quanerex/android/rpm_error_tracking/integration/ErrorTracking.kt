package com.quanerex.android.rpm_error_tracking.integration

import android.content.Context
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.rpm_error_tracking.integration.model.Repository

/**
 * Reports a friction (a failure the user doesn't see as an error) of a repository to the app's
 * error tracking, with where it happened.
 */
object ErrorTracking {

    @JvmStatic
    fun trackFriction(
        pkg: String,
        repo: Repository,
        location: String,
        frictionId: String,
        description: String,
        exception: Exception?
    ) {
        report(pkg, repo, location, frictionId, description, exception)
    }

    @JvmStatic
    fun trackFriction(
        context: Context,
        repository: Repository,
        location: String,
        errorId: String,
        errorMessage: String,
        throwable: Throwable?
    ) {
        report(context.packageName, repository, location, errorId, errorMessage, throwable)
    }

    private fun report(pkg: String, repository: Repository, location: String, id: String, message: String, throwable: Throwable?) {
        val attributes = mapOf("package" to pkg, "repository" to repository.name, "location" to location, "friction_id" to id)
        if (throwable != null) {
            AppMonitoring.errorTracking.addCustomError(throwable, attributes + ("description" to message))
        } else {
            AppMonitoring.errorTracking.trackError(message, attributes)
        }
    }
}
