package com.quanerex.android.mobile_actions.core.executor

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.common.PushAction
import com.quanerex.android.mobile_actions.core.exceptions.ActionBuildFailureException
import com.quanerex.android.mobile_actions.core.handler.ActionHandlerRepository
import com.quanerex.android.mobile_actions.core.tracker.ActionTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Main executor object responsible for routing deeplinks to their corresponding actions.
 *
 * Falls back to a [PushAction] when no action can be resolved, and optionally logs
 * every resolution.
 */
object ActionRouter {

    /**
     * Gets an [Action] from a [Uri] deeplink
     *
     * @param deeplink The deeplink [Uri]
     * @param context Optional bundle handed to the action.
     *
     * @return [Action]
     */
    suspend fun get(deeplink: Uri, context: Bundle?): Result<Action<*>> =
        get(deeplink, context, true)

    /**
     * Gets an [Action] from a [String] deeplink
     *
     * @param deeplink The deeplink [String]
     * @param context Optional bundle handed to the action.
     *
     * @return [Action]
     */
    suspend fun getFromString(deeplink: String, context: Bundle?): Result<Action<*>> =
        get(
            deeplink = Uri.parse(deeplink),
            context = context
        )

    /**
     * Scheme prepended to the deeplinks that don't carry one.
     */
    lateinit var currentScheme: String

    /**
     * Core method for resolving actions.
     *
     * Creates the appropriate action and, if requested and enabled, logs the resolution.
     *
     * @param deeplink The deeplink to resolve
     * @param context    Optional context parameters
     * @param executeAbTest   Whether the resolution is logged
     *
     * @return The resolved [Action], a [PushAction] if none was found, or a failure if the
     * factory did not build an [Action]
     */
    suspend fun get(
        deeplink: Uri,
        context: Bundle?,
        executeAbTest: Boolean,
    ): Result<Action<*>> {
        val deeplinkWithScheme = if (deeplink.toString().contains("://")) {
            deeplink
        } else {
            Uri.parse("$currentScheme://$deeplink")
        }

        // The return inside map exits get itself when a factory returns a non-Action. That failure
        // skips both the tracking log and the PushAction fallback below.
        val result = ActionHandlerRepository.getActionFactory(deeplinkWithScheme)
            .map { factory ->
                factory(deeplinkWithScheme, context ?: Bundle()) as? Action<*>
                    ?: return Result.failure(ActionBuildFailureException(deeplink, context))
            }

        // Log the resolution when tracking is enabled
        if (executeAbTest && FeatureFlagChecker.isFeatureEnabled("is_actions_tracking_enabled", false)) {
            // Logging depends on both the caller's flag and the remote flag. The flag defaults to
            // false when no value is known.
            val tracker = ActionTracker(
                actionDeeplink = deeplinkWithScheme,
                unwrappedAction = result
            )
            // On success this is null, so the "error" entry is logged as null.
            val error = tracker.unwrappedAction.exceptionOrNull()
            tracker.logger.log(
                LogEntry(
                    LogSeverityLevel.INFO,
                    "mobile_actions_router_get",
                    mapOf(
                        // Logged without its query, which may carry the user's data.
                        "deeplink" to tracker.actionDeeplink.buildUpon().clearQuery().build().toString(),
                        "action" to tracker.unwrappedAction.getOrNull()?.javaClass?.name,
                        "error" to error?.let { "${it.javaClass.simpleName}: ${it.message}" }
                    )
                )
            )
        }

        // Every lookup failure, including a missing action or an unconfigured repository, reaches
        // the caller as a successful PushAction on the scheme-completed deeplink.
        return if (result.exceptionOrNull() != null) {
            Result.success(
                PushAction(
                    deeplink = deeplinkWithScheme,
                    context = context,
                    registerPush = false
                )
            )
        } else {
            result
        }
    }
}
