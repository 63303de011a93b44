/*
 * Runs one step of a startup chain. It reads caller, session id and origin from a deeplink, picks
 * the first enabled flow after the caller's flow in the configured list, and launches that flow's
 * action with a callback deeplink. The callback carries the chosen flow as caller plus the session
 * id, the same query parameters the deeplink constructor reads. Each step is reported to logs, RUM
 * and tracking under one session id.
 */
package com.quanerex.android.flow_orchestrator.core

import android.net.Uri
import androidx.core.os.bundleOf
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.app_monitoring.core.services.rum.CustomAction2
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.flow_orchestrator.startup.StartupFlow
import com.quanerex.android.flow_orchestrator.startup.tracking.MelidataTracking
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.base.LoadingCustomization
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * The primary constructor is private, so every instance gets its values from the deeplink
 * constructor below.
 */
abstract class FlowOrchestratorAction private constructor(
    val caller: String?,
    val sessionId: String?,
    val origin: String?,
) : Action<Unit> {
    /**
     * Each value is null when its query parameter is absent from the deeplink.
     */
    constructor(deeplink: Uri) : this(
        caller = deeplink.getQueryParameter("caller"),
        sessionId = deeplink.getQueryParameter("session_id"),
        origin = deeplink.getQueryParameter("origin"),
    )

    /**
     * The iterator of these dependencies must be a FlowsConfig, or the cast in execute throws.
     */
    abstract val dependencies: FlowDependencies

    override suspend fun execute(client: ActionClient): Result<Unit> = withContext(Dispatchers.Default) {
        // Fails when exactly one of caller and session id is present: the error is reported and
        // returned, and no flow is launched.
        if (!hasValidInitialization()) {
            IllegalArgumentException(
                "The flow orchestrator should be executed with both the caller and the session id, " +
                    "or without either of them",
            ).also {
                AppMonitoring.errorTracking.addCustomError(it)
                return@withContext Result.failure(it)
            }
        }
        // With no incoming session id, a new one is built from the user id, the current time in
        // milliseconds and a dash-free UUID.
        val sessionId = sessionId
            ?: "${AuthenticationInstance.userId}-${System.currentTimeMillis()}-${UUID.randomUUID().toString().replace("-", "")}"
        val dependencies = dependencies
        // The init event is sent only when an origin is given, and records the enabled status of
        // every StartupFlow under the "startup_orchestrator_" key prefix.
        origin?.let {
            val startupFlows = StartupFlow.values().map { flow ->
                val startupFlow = flow.asFlow()
                mapOf(
                    "flow_name" to startupFlow.id,
                    "is_enabled" to startupFlow.status.isEnabled(
                        "startup_orchestrator_${startupFlow.id.lowercase()}",
                    ),
                )
            }
            MelidataTracking.track(
                "/startup/init",
                mapOf(
                    "startup_session_id" to sessionId,
                    "origin" to it,
                    "startup_flows" to startupFlows,
                ),
            )
        }
        val caller = caller
        val iterator = dependencies.iterator as FlowsConfig
        // With no caller the index is -1, so drop(0) scans from the first flow; with flows A, B, C
        // and caller B the index is 1 and drop(2) leaves only C.
        val callerFlowIndex = if (caller != null) iterator.flows.indexOfFirst { it.id == caller } else -1
        // An unknown caller is only logged; its index of -1 makes the scan start again from the
        // first flow.
        if (caller != null && callerFlowIndex == -1) {
            AppMonitoring.logs.e("Invalid caller \"$caller\" on static flow error.")
        }
        // The next flow is the first enabled one after the caller's flow
        val nextFlow = iterator.flows.drop(callerFlowIndex + 1).firstOrNull {
            it.status.isEnabled("${iterator.featureFlagKeyPrefix}${it.id.lowercase()}")
        }
        val next = nextFlow?.id
        // A returning caller is reported even when no enabled flow remains, with "_" as next.
        if (caller != null) {
            val returnProps = mapOf(
                "startup_session_id" to sessionId,
                "startup_flow_id" to caller,
                "next" to (next ?: "_"),
            )
            AppMonitoring.logs.log(LogEntry(LogSeverityLevel.INFO, "/startup/return_control", returnProps))
            AppMonitoring.rum.addCustomAction2(
                CustomAction2("/startup/return_control/${caller.lowercase()}", returnProps),
            )
        }
        val startProps = mapOf(
            "startup_session_id" to sessionId,
            "caller" to (caller ?: "_"),
        )
        if (next != null) {
            val executeProps = startProps + ("startup_flow_id" to next)
            AppMonitoring.logs.log(LogEntry(LogSeverityLevel.INFO, "/startup/execute", executeProps))
            AppMonitoring.rum.addCustomAction2(
                CustomAction2("/startup/execute/${next.lowercase()}", executeProps),
            )
            MelidataTracking.track("/startup/execute/${next.lowercase()}", startProps)
        }
        // With no remaining enabled flow the chain ends here with success and nothing is launched.
        if (nextFlow == null) {
            return@withContext Result.success(Unit)
        }
        val begin = System.currentTimeMillis()
        // The base deeplink keeps its own parts, and caller and session_id are appended as query
        // parameters.
        val callback = Uri.parse(dependencies.callbackBuilder.baseDeeplink).buildUpon()
            .appendQueryParameter("caller", nextFlow.id)
            .appendQueryParameter("session_id", sessionId)
            .build().toString()
        val environment = FlowEnvironment(nextFlow.id, sessionId)
        val environmentJson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
            .toJson(environment.copy())
        val bundle = bundleOf("callback" to callback, "environment" to environmentJson)
        // The flow's result only feeds the result event below; execute returns success either way.
        val result = ActionExecutor.execute(client, nextFlow.action, bundle)
        // The duration covers building the callback and environment as well as running the flow's
        // action.
        val duration = System.currentTimeMillis() - begin
        val endProps = mapOf(
            "startup_session_id" to sessionId,
            "caller" to (caller ?: "_"),
            "startup_flow_id" to nextFlow.id,
            "is_success" to result.isSuccess,
            "result" to (if (result.isSuccess) result.getOrNull() else result.exceptionOrNull()).toString(),
            "duration_ms" to duration,
        )
        // The log entry gets every value as a string, while tracking gets the raw values, such as
        // the boolean and the number.
        AppMonitoring.logs.log(LogEntry(LogSeverityLevel.INFO, "/startup/result", endProps.mapValues { it.value.toString() }))
        MelidataTracking.track("/startup/result", endProps)
        Result.success(Unit)
    }

    /**
     * Final, so every subclass asks for the same requested loading.
     */
    final override suspend fun getLoadingType(): Action.LoadingType =
        Action.LoadingType.Requested(LoadingCustomization())

    /**
     * True when caller and session id are both present or both absent.
     */
    fun hasValidInitialization() = (caller == null) == (sessionId == null)

    companion object
}
