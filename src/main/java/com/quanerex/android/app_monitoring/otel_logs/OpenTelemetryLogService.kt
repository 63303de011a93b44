/*
 * Turns the SDK's LogEntry values into OpenTelemetry log records and emits them through the logs
 * bridge of the given instance. Each call maps the severity, converts the custom attributes, adds
 * exception attributes when a throwable is present, sets the message as the body and emits the
 * record.
 */
package com.quanerex.android.app_monitoring.otel_logs

import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.app_monitoring.core.services.logs.LogsService
import com.quanerex.android.app_monitoring.otel_activator.AttributesConverter
import io.opentelemetry.api.OpenTelemetry
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.logs.Severity

internal class OpenTelemetryLogService(openTelemetryInstance: OpenTelemetry) : LogsService {

    /**
     * The logger is looked up on the first addLogSink rather than at construction, and later calls
     * reuse it.
     */
    private val loggerLazy = lazy { openTelemetryInstance.logsBridge.get("loggingInstrumentation") }
    override fun addLogSink(log: LogEntry) {
        val logger = loggerLazy.value
        logger.logRecordBuilder().run {
            // VERBOSE has no OpenTelemetry counterpart and becomes TRACE. The when is exhaustive,
            // so a new level will not compile until it is mapped.
            val severity = when (log.severity) {
                LogSeverityLevel.INFO -> Severity.INFO
                LogSeverityLevel.DEBUG -> Severity.DEBUG
                LogSeverityLevel.WARN -> Severity.WARN
                LogSeverityLevel.VERBOSE -> Severity.TRACE
                LogSeverityLevel.ERROR -> Severity.ERROR
            }
            // Null when the entry has no throwable. The message and cause are added only when they
            // are non-null, and the cause is stored as its toString text.
            val exceptionAttributes = log.throwable
                ?.run {
                    Attributes.builder().apply {
                        put("exception", true)
                        message?.run { put("exception.message", this) }
                        cause?.run { put("exception.cause", this.toString()) }
                    }.build()
                }

            val attributes = AttributesConverter.toAttributes("custom", log.attributes)

            setSeverity(severity)
            // For example, Severity.WARN gives the text "warn".
            setSeverityText(severity.name.lowercase())
            setAllAttributes(attributes)
            // Applied after the custom attributes, so these exception keys replace any converted
            // keys with the same name.
            exceptionAttributes?.let {
                setAllAttributes(exceptionAttributes)
            }
            setBody(log.message)
        }.emit()
    }
}
