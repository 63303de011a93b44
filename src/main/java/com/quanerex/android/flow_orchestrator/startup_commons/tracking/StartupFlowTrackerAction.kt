/*
 * Defines mobile actions that read a flow environment JSON, an event name and optional flow data
 * from a Bundle, then record them when executed. execute hands the stored values to the subclass's
 * track and returns success, with loading shown as Disabled. Event passes everything to
 * StartupFlowLogger. Blocked builds the same id attributes but reports under /startup/flow/blocked
 * paths.
 */
package com.quanerex.android.flow_orchestrator.startup_commons.tracking

import android.os.Bundle
import androidx.annotation.Keep
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.app_monitoring.core.services.rum.CustomAction2
import com.quanerex.android.flow_orchestrator.core.FlowEnvironment
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.Action.LoadingType.Disabled
import com.quanerex.android.mobile_actions.core.base.ActionClient
import java.util.Locale

@Keep
internal sealed class StartupFlowTrackerAction private constructor(
    private val environment: String,
    private val event: String,
    private val flowData: Map<String, String>?,
) : Action<Unit> {
    /**
     * The Bundle must be non-null and hold "environment" and "event" strings, or the !! operators
     * throw during construction. A missing "flow_data" value, or one that is not a Map, becomes
     * null through the as? cast.
     */
    constructor(args: Bundle?) : this(
            environment = args!!.getString("environment")!!,
            event = args.getString("event")!!,
            flowData = args.getSerializable("flow_data") as? Map<String, String>,
    )

    /**
     * Any exception thrown by track propagates out of execute rather than being returned as a
     * failed Result.
     */
    override suspend fun execute(client: ActionClient): Result<Unit> {
        track(environment, event, flowData)
        return Result.success(Unit)
    }

    override suspend fun getLoadingType() = Disabled

    abstract fun track(environment: String, event: String, flowData: Map<String, String>?)

    class Event(args: Bundle?) : StartupFlowTrackerAction(args) {
        override fun track(environment: String, event: String, flowData: Map<String, String>?) {
            // Null flow data is replaced with an empty map, because the logger requires a non-null
            // map.
            StartupFlowLogger.track(environment, event, flowData ?: emptyMap())
        }
    }

    class Blocked(args: Bundle?) : StartupFlowTrackerAction(args) {
        override fun track(environment: String, event: String, flowData: Map<String, String>?) {
            val flowEnvironment = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()
                .fromJson(environment, FlowEnvironment::class.java)

            val normalizedEvent = event.lowercase(Locale.ROOT).replace(" ", "_")
            // Later entries override earlier ones, so the session id, event and flow id replace
            // any caller keys of the same name. The flow id arrives through a list of pairs.
            val formattedData = (flowData ?: emptyMap()) +
                mapOf(
                    "startup_session_id" to flowEnvironment.sessionId,
                    "event" to event
                ) +
                listOf("startup_flow_id" to flowEnvironment.flowId)

            AppMonitoring.logs.log(
                    LogEntry(severity = LogSeverityLevel.INFO, message = "/startup/flow/blocked", attributes = formattedData)
            )
            // With flowId "Home" and event "User Blocked", the action name is
            // /startup/flow/blocked/home/user_blocked.
            AppMonitoring.rum.addCustomAction2(
                    CustomAction2(
                            name = "/startup/flow/blocked/${flowEnvironment.flowId.lowercase(
                                    Locale.ROOT
                            )}/$normalizedEvent",
                            attributes = formattedData
                    )
            )
                 // Unlike Event, this path carries the lowercased flow id, so the data holds only
                 // the session id and the raw event.
                 StartupMelidataTracking.track(
                     path = "/startup/flow/blocked/${flowEnvironment.flowId.lowercase(Locale.ROOT)}",
                     data = mapOf(
                         "startup_session_id" to flowEnvironment.sessionId,
                         "event" to event
                     )
                 )
        }
    }
}
