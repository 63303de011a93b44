/*
 * Decides whether to show a Qualtrics intercept and reports its outcome. showIntercept checks a
 * remote feature flag, builds an InterceptManager, and either evaluates an intercept already
 * initialized with matching custom properties, or writes properties and initializes the project
 * for the logged-in user. Every result goes to the caller through InterceptResultHandler, which
 * first calls handleResult to track one event per result kind. With the flag off, only an
 * SDK_DISABLED event is tracked and the callback is never called.
 */
package com.quanerex.android.ml_qualtrics.core

import android.content.Context
import com.quanerex.android.ml_qualtrics.core.exception.NoLoggedInUserException
import com.quanerex.android.ml_qualtrics.core.manager.InterceptManager
import com.quanerex.android.ml_qualtrics.core.model.InterceptConfiguration
import com.quanerex.android.ml_qualtrics.core.model.InterceptErrorResult
import com.quanerex.android.ml_qualtrics.core.model.InterceptResult
import com.quanerex.android.ml_qualtrics.core.tracking.QualtricsData
import com.quanerex.android.ml_qualtrics.core.tracking.QualtricsTracker
import com.quanerex.android.ml_qualtrics.core.tracking.TrackingEvents
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

object QualtricsInterceptHelper {

    fun showIntercept(
        context: Context,
        configuration: InterceptConfiguration,
        callback: (InterceptResult) -> Unit
    ) {
        if (FeatureFlagChecker.isFeatureEnabled(
                context,
                "ml_qualtrics_sdk_enabled",
                true
            )
        ) {
            val interceptManager = InterceptManager(configuration)
            // Reuse needs both that this intercept id was initialized before and that every custom
            // property already stored equals the requested value; with no custom properties, all()
            // is true on an empty map, so only the id check counts.
            val isReusingIntercept =
                interceptManager.qualtrics.initializedIntercepts.contains(interceptManager.interceptId) &&
                    interceptManager.customProperties
                    .all { (key, value) ->
                        interceptManager.qualtrics.properties.getString(key) == value
                    }
            // Reuse skips writing properties and initializing, and evaluates straight away with a
            // mode-0 handler.
            if (isReusingIntercept) {
                interceptManager.evaluateIntercept(InterceptResultHandler(configuration, callback, 0))
            } else {
                // With this second flag on and a user present, properties are written and the
                // project initialized with an empty completion; the code after this block then
                // still runs, writing the same properties and initializing again with a real
                // completion.
                if (FeatureFlagChecker.isFeatureEnabled(context, "ml_qualtrics_preinitialize_sdk_enabled", false)) {
                    val preliminaryUser = interceptManager.user
                    if (preliminaryUser != null) {
                        val projectCustomBaseProperties = mapOf(
                            "platform" to "Android",
                            "app_version" to context.packageManager.getPackageInfo(
                                context.packageName,
                                0
                            ).versionName
                        )

                        // We set the project custom properties
                        interceptManager.customProperties.forEach { (key, value) ->
                            interceptManager.qualtrics.properties.setString(key, value)
                        }
                        // Base properties are written after custom ones, so a custom key named
                        // platform or app_version ends up with these values instead.
                        projectCustomBaseProperties.forEach { (key, value) ->
                            interceptManager.qualtrics.properties.setString(key, value)
                        }
                        // The outcome of this call is ignored; only the call further down feeds a
                        // result toward the caller.
                        interceptManager.qualtrics.initializeProject(
                            "YOUR_QUALTRICS_BRAND_ID",
                            interceptManager.projectId,
                            preliminaryUser.id,
                            context
                        ) { /* void */ }
                    }
                }

                // Receives the outcome of the project initialization
                val finalCallback: (InterceptErrorResult) -> Unit = { initializationResult ->
                    interceptManager.onProjectInitialized(
                        initializationResult,
                        InterceptResultHandler(configuration, callback, 1)
                    )
                }
                val user = interceptManager.user
                // Without a user nothing is initialized; a NoUserError is passed to
                // onProjectInitialized in the same way as any initialization outcome.
                if (user == null) {
                    // If there's no current logged user, we cannot show the intercept.
                    finalCallback.invoke(InterceptErrorResult.NoUserError(NoLoggedInUserException()))
                } else {
                    val projectCustomBaseProperties = mapOf(
                        "platform" to "Android",
                        "app_version" to context.packageManager.getPackageInfo(
                            context.packageName,
                            0
                        ).versionName
                    )

                    // We set the project custom properties
                    interceptManager.customProperties.forEach { (key, value) ->
                        interceptManager.qualtrics.properties.setString(key, value)
                    }
                    // Same order as above: custom properties first, then platform and app_version
                    // overwrite any matching keys.
                    projectCustomBaseProperties.forEach { (key, value) ->
                        interceptManager.qualtrics.properties.setString(key, value)
                    }
                    // interceptManager.invoke turns the initialization outcome into an
                    // InterceptErrorResult, which finalCallback hands to onProjectInitialized with
                    // a mode-1 handler.
                    interceptManager.qualtrics.initializeProject(
                        "YOUR_QUALTRICS_BRAND_ID",
                        interceptManager.projectId,
                        user.id,
                        context
                    ) { success -> finalCallback.invoke(interceptManager.invoke(success)) }
                }
            }
        } else {
            // Only tracking happens here; nothing is initialized or evaluated.
            QualtricsTracker.track(TrackingEvents.SDK_DISABLED, QualtricsData.QualtricsBaseData(configuration.projectId, configuration.interceptId))
        }
    }

    /**
     * Maps each result kind to one tracking event carrying the project and intercept ids;
     * DoNotShow adds its reason, Error adds the error type and message.
     */
    fun handleResult(configuration: InterceptConfiguration, result: InterceptResult) {
        when (result) {
            is InterceptResult.Show -> {
                QualtricsTracker.track(
                    TrackingEvents.INTERCEPT_SHOWN,
                    QualtricsData.QualtricsBaseData(
                        configuration.projectId,
                        configuration.interceptId
                    )
                )
            }
            is InterceptResult.DoNotShow -> {
                QualtricsTracker.track(
                    TrackingEvents.INTERCEPT_NOT_SHOWN,
                    QualtricsData.QualtricsDoNotShowData(
                        configuration.projectId,
                        configuration.interceptId,
                        result.reason
                    )
                )
            }
            is InterceptResult.Error -> {
                // A null error message is sent as the literal NONE, so the tracked message field
                // always holds a string.
                QualtricsTracker.track(
                    TrackingEvents.INTERCEPT_ERROR,
                    QualtricsData.QualtricsErrorData(
                        configuration.projectId,
                        configuration.interceptId,
                        result.error.type,
                        result.error.message ?: "NONE"
                    )
                )
            }
        }
    }
}
