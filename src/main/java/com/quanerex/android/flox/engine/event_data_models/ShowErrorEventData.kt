/*
 * Holds the data for a show-error event: texts to display, an optional retry FloxEvent, flags and
 * error identifiers. Only number lacks a default, so it is the one required value. Because the
 * class is Serializable, the runtime objects held in onRetry and customData must also be
 * serializable for writing to succeed.
 */
package com.quanerex.android.flox.engine.event_data_models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class ShowErrorEventData(
    val title: String? = null,
    val description: String? = null,
    val onRetry: FloxEvent<*>? = null,
    val retryText: String? = null,
    val isRetryEnabled: Boolean = false,
    val copyCode: Boolean = false,
    val number: String,
    val duration: String? = null,
    val type: String? = null,
    val detail: String? = null,
    val errorCode: String? = null,
    val image: String? = null,
    val statusCode: Int? = null,
    val screen: String? = null,
    val closable: Boolean = false,
    val team: String? = null,
    val error_code_description: String? = null,
    val customData: Map<String, String>? = null,
) : Serializable
