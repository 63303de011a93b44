/*
 * Converts between JSON strings and Date using one fixed pattern with milliseconds and a numeric
 * zone offset, in the US locale. Below API level N no formatter exists, so both directions yield
 * null. A parse failure never propagates: it becomes null, and it is reported to monitoring only
 * when a remote feature flag is on.
 */
package com.quanerex.android.addresses.core.core.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class SafeDateAdapter(
    version: Int = android.os.Build.VERSION.SDK_INT
) : JsonDeserializer<Date>, JsonSerializer<Date> {
    /**
     * Created only when the given version is N or higher; the default reads the running device's
     * SDK level.
     */
    private val dateFormat: SimpleDateFormat? =
        if (version >= android.os.Build.VERSION_CODES.N) {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
        } else {
            null
        }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Date? = try {
        // With no formatter this returns null without reading the string; a value without
        // milliseconds, such as "2020-01-01T10:00:00Z", fails at the dot and lands in the catch.
        dateFormat?.parse(json.asString)
    } catch (e: Exception) {
        val jsonString = json.asString
        val exceptionMessage = e.message
        trackDateParsingError(jsonString, exceptionMessage)
        null
    }

    override fun serialize(
        src: Date?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement? = src?.let { date ->
        dateFormat?.format(date)
            ?.let { formattedDate ->
                JsonPrimitive(formattedDate)
            }
    }

    /**
     * The flag check passes false as its default, and a missing exception message is sent as the
     * text "null".
     */
    private fun SafeDateAdapter.trackDateParsingError(
        jsonString: String,
        exceptionMessage: String?
    ) = if (FeatureFlagChecker.isFeatureEnabled(
            FEATURE_FLAG_REPORT_DATE_PARSING_FAILED,
            false
        )
    ) {
        AppMonitoring.reporter.report(
            "Error parsing date: $jsonString",
            mapOf(
                "exception_message" to (exceptionMessage ?: "null")
            )
        )
    } else {
        Unit
    }

    companion object {
        private const val FEATURE_FLAG_REPORT_DATE_PARSING_FAILED: String =
            "is_report_date_parsing_failed_enabled_addresses"
    }
}
