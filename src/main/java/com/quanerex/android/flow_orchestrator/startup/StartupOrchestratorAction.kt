/*
 * Records or clears an optional final destination before running the inherited flow execution,
 * then supplies the dependencies for the startup flows. With valid initialization and a caller,
 * the destination is logged as a tracking event and written to startup storage. Without a caller,
 * the stored final destination entry is deleted instead.
 */
package com.quanerex.android.flow_orchestrator.startup

import android.net.Uri
import android.os.Bundle
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.flow_orchestrator.core.CallbackBuilder
import com.quanerex.android.flow_orchestrator.core.FlowDependencies
import com.quanerex.android.flow_orchestrator.core.FlowEnvironment
import com.quanerex.android.flow_orchestrator.core.FlowOrchestratorAction
import com.quanerex.android.flow_orchestrator.core.FlowsConfig
import com.quanerex.android.flow_orchestrator.startup.storage.StartupStorageDefinition
import com.quanerex.android.flow_orchestrator.startup.storage.StartupStorageProvider
import com.quanerex.android.flow_orchestrator.startup.tracking.StartupTracking
import com.quanerex.android.flow_orchestrator.startup_commons.StartupStatus
import com.quanerex.android.flow_orchestrator.startup_commons.tracking.StartupFlowLogger
import com.quanerex.android.flow_orchestrator.startup_commons.tracking.toLoggedDeeplink
import com.quanerex.android.mobile_actions.core.base.ActionClient

class StartupOrchestratorAction(
    deeplink: Uri,
    private val finalDestination: String?
) : FlowOrchestratorAction(deeplink) {
    /**
     * A null bundle or a missing "final_destination" key gives a null destination, so nothing is
     * persisted later.
     */
    constructor(deeplink: Uri, args: Bundle?) : this(
        deeplink,
        args?.getString("final_destination")
    )

    private suspend fun persistFinalDestination(
        caller: String,
        sessionId: String
    ) {
        // Skipped entirely when there is no destination; inside the block, this is the destination
        // string.
        finalDestination?.run {
            val environment = FlowEnvironment(caller, sessionId)
            // The environment is serialized with lower-case underscore field names, and the
            // destination is parsed as a Uri for the logged payload.
            StartupFlowLogger.track(
                environmentJson = GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create()
                    .toJson(FlowEnvironment(environment.flowId, environment.sessionId)),
                event = "put_final_destination",
                flowData = mapOf("deeplink" to Uri.parse(this).toLoggedDeeplink())
            )

            StartupStorageProvider.createStorage().put(
                caller,
                finalDestination
            )
        }
    }

    override suspend fun execute(client: ActionClient): Result<Unit> {
        // Runs on every execute, before the initialization check.
        StartupStatus.refreshActive()
        if (hasValidInitialization()) {
            // The delete branch runs only when caller is null; if caller is set but sessionId is
            // null, the !! throws NullPointerException.
            caller?.run {
                persistFinalDestination(
                    caller = this,
                    sessionId = sessionId!!
                )
            } ?: StartupStorageProvider.createStorage().delete(StartupStorageDefinition.FINAL_DESTINATION)
        }

        // Runs whether or not initialization was valid, and its result is returned unchanged.
        return super.execute(client)
    }

    /**
     * The getter builds a new FlowDependencies on every access.
     */
    override val dependencies: FlowDependencies
        get() = FlowDependencies(
            callbackBuilder = CallbackBuilder(baseDeeplink = "mercadopago://startup"),
            iterator = FlowsConfig(
                flows = StartupFlow.values().map { it.asFlow() },
                featureFlagKeyPrefix = FF_KEY_PREFIX
            ),
            tracker = StartupTracking()
        )

    companion object {
        const val FF_KEY_PREFIX = "startup_orchestrator_"
    }
}
