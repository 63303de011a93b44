/*
 * Decides where the app goes once startup flows finish, then navigates there. It reads the
 * per-flow destination map saved in startup storage and keeps only entries whose key matches a
 * supported flow's id. The earliest flow in the supported list wins, and the default URI is used
 * if none match. It then logs unsupported entries, clears the stored map, tracks the outcome and
 * pushes the chosen URI while clearing the back stack.
 */
package com.quanerex.android.flow_orchestrator.startup.routing

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.flow_orchestrator.startup.StartupFlow
import com.quanerex.android.flow_orchestrator.startup.storage.StartupStorageDefinition
import com.quanerex.android.flow_orchestrator.startup.storage.StartupStorageProvider
import com.quanerex.android.flow_orchestrator.startup_commons.StartupStatus
import com.quanerex.android.flow_orchestrator.startup_commons.tracking.StartupFlowLogger
import com.quanerex.android.flow_orchestrator.startup_commons.tracking.toLoggedDeeplink
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.common.PushClearingHistoryAction
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StartupRoutingAction(
    private val environment: String
) : Action<Boolean> {

    /**
     * The bundle must carry a string under the environment key, or the double-bang throws
     * NullPointerException during construction.
     */
    constructor(actionInput: Bundle?) : this(
        environment = actionInput?.getString(ActionInputKey.ENVIRONMENT)!!
    )

    /**
     * A flow's id doubles as its key in the stored destination map.
     */
    private val StartupFlow.state: String get() = asFlow().id

    private fun Map<String, Uri>?.checkInvalidFinalDestinations(
        validFinalDestinations: Map<String, Uri>?
    ) {
        // The valid map is a key filter of this one, so the sizes differ only when some keys are
        // unsupported; when both maps are null the sizes compare equal and nothing is logged.
        if (this?.size != validFinalDestinations?.size) {
            val invalidDestinations = (this ?: emptyMap()).keys -
                (validFinalDestinations ?: emptyMap()).keys
            AppMonitoring.logs.e(
                "Invalid final destination for flows: ${invalidDestinations.joinToString(", ")}"
            )
        }
    }

    private fun trackFinish(
        finalDestination: Uri,
        finalDestinations: Map<String, Uri>?
    ) {
        // Every stored destination, valid or not, is converted to its logged deeplink form and
        // sent as one stringified map.
        val destinations = (finalDestinations ?: emptyMap()).mapValues {
            it.value.toLoggedDeeplink()
        }
        val props = mapOf(
            "final_destination" to finalDestination.toLoggedDeeplink(),
            "final_destinations" to destinations.toString()
        )
        StartupFlowLogger.track(environment, "finish", props)
    }

    override suspend fun execute(client: ActionClient): Result<Boolean> = withContext(Dispatchers.IO) {
        // The startup is marked inactive before any storage work, so this happens even if later
        // steps fail.
        StartupStatus.setActive(false)
        val storage = StartupStorageProvider.createStorage()
        @Suppress("UNCHECKED_CAST")
        val finalDestinations = storage.get(StartupStorageDefinition.FINAL_DESTINATION)
                as HashMap<String, String>?
        val finalDestinationsUris = finalDestinations?.mapValues { Uri.parse(it.value) }
        val validStates = supportedFlows.map { it.state }
        val validFinalDestinations = finalDestinationsUris
                ?.filterKeys { validStates.contains(it) }
        // The earliest supported flow that has a destination wins
        val finalDestination = validFinalDestinations?.entries?.minByOrNull {
            // For example, with destinations stored for both flows, ONBOARDING has index 0 and
            // beats STORIES_RESTYLING at index 1.
            validStates.indexOf(it.key)
        }?.value
        finalDestinationsUris.checkInvalidFinalDestinations(validFinalDestinations)
        // The map is deleted once it has been read, so a later run falls back to the default
        // unless new destinations are stored.
        storage.delete(StartupStorageDefinition.FINAL_DESTINATION)
        val destination = finalDestination ?: Uri.parse(DEFAULT_THREADS_URI)
        trackFinish(
            finalDestination = destination,
            finalDestinations = finalDestinationsUris
        )
        // A failed push is returned as the failure; a success becomes true.
        ActionExecutor.state.execute(
            client = client,
            action = PushClearingHistoryAction(
                uri = destination,
                requestCode = null,
                skipConfirmation = true
            )
        ).map { true }
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Requested()

    private object ActionInputKey {
        const val ENVIRONMENT = "environment"
    }

    companion object {
        private const val DEFAULT_THREADS_URI = "mercadopago://home?from=app_mp"
        /**
         * List order sets destination priority in execute, and only these flows' ids count as
         * valid keys.
         */
        val supportedFlows = listOf(StartupFlow.ONBOARDING, StartupFlow.STORIES_RESTYLING)
    }
}
