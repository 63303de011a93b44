/*
 * Records one startup flow event through three channels. It parses the environment JSON into a
 * FlowEnvironment and adds its session and flow ids, plus the raw event name, to the caller's
 * data. The result goes to an AppMonitoring log entry and a RUM custom action. A smaller id-only
 * payload goes to StartupMelidataTracking, which sends it only when its flag is on.
 */
package com.quanerex.android.flow_orchestrator.startup_commons.tracking

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.app_monitoring.core.services.rum.CustomAction2
import com.quanerex.android.flow_orchestrator.core.FlowEnvironment
import java.util.Locale

object StartupFlowLogger {
    fun track(environmentJson: String, event: String, flowData: Map<String, String>) {

        // LOWER_CASE_WITH_UNDERSCORES makes Gson read JSON keys such as session_id and flow_id
        // into the sessionId and flowId fields.
        val flowEnvironment = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()
                .fromJson(environmentJson, FlowEnvironment::class.java)

        // Only the case and spaces change, so "App Started" becomes "app_started".
        val normalizedEvent = event.lowercase(Locale.ROOT).replace(" ", "_")
        // Keys from the right-hand map win, so a caller entry named event or startup_flow_id is
        // overwritten; the event value stays un-normalized.
        val formattedData = flowData + mapOf(
                "startup_session_id" to flowEnvironment.sessionId,
                "startup_flow_id" to flowEnvironment.flowId,
                "event" to event
        )

        AppMonitoring.logs.log(
                LogEntry(severity = LogSeverityLevel.INFO, message = "/startup/flow/event", attributes = formattedData)
        )
        // With flowId "Home" and event "App Started", the action name is
        // /startup/flow/event/home/app_started.
        AppMonitoring.rum.addCustomAction2(
                CustomAction2(
                        name = "/startup/flow/event/${flowEnvironment.flowId.lowercase(Locale.ROOT)}/$normalizedEvent",
                        attributes = formattedData
                )
        )
        // The caller's flowData is not included here; only the two ids and the event are sent.
        StartupMelidataTracking.track(
            path = "/startup/flow/event",
            data = mapOf(
                "startup_session_id" to flowEnvironment.sessionId,
                "startup_flow_id" to flowEnvironment.flowId,
                "event" to event
            )
        )
    }
}
